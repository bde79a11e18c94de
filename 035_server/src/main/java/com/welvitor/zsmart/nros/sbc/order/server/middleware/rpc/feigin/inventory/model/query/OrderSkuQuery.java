/*
 * Holds the same SKU code and quantity pair as OrderSkuParam, without the detail record code;
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "订单包含的商品skuCode+数量", description = "订单包含的商品skuCode+数量")
@Data
public class OrderSkuQuery {

    @ApiModelProperty(value = "SKU编码", name = "skuCode")
    private String skuCode;

    @ApiModelProperty(value = "SKU数量", name = "qty")
    private Integer qty;
}
