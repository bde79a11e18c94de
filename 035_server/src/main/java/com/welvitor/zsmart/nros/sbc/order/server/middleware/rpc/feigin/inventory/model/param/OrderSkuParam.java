/*
 * Data holder pairing a SKU code with a quantity and a detail record code; Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "订单包含的商品skuCode+数量", description = "订单包含的商品skuCode+数量")
@Data
public class OrderSkuParam{

    @ApiModelProperty(value = "SKU编码", name = "skuCode")
    private String skuCode;

    @ApiModelProperty(value = "SKU数量", name = "qty")
    private Integer qty;

    @ApiModelProperty(value = "明细单号", name = "detailRecordCode")
    private String detailRecordCode;


}
