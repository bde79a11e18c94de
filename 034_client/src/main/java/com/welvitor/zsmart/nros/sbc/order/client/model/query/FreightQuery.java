/*
 * Input for a freight charge lookup, giving order price, channel, member level, weight, volume,
 * carrier and the two addresses, with Swagger annotations that describe each field in the API
 * docs.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FreightQuery extends BaseQuery {
    /**
     * The required flags on these annotations only mark fields in the generated docs; nothing in
     * this class rejects a null value.
     */
    @ApiModelProperty(value = "订单价格", required = true, example = "128")
    private Integer orderPrice;
    @ApiModelProperty(value = "渠道来源 1普通 2惠购 3直销", required = true, example = "2")
    private Short channel;
    @ApiModelProperty(value = "会员等级", example = "2")
    private Short memberLevel;
    @ApiModelProperty(value = "商品重量", required = true, example = "10")
    private BigDecimal totalWeight;
    @ApiModelProperty("商品体积")
    private Float volume;
    @ApiModelProperty(value = "承运方", example = "0")
    private Integer shipType;
    @ApiModelProperty(value = "收货人地址 目前为省级", required = true, example = "00000")
    private String consigneeAddress;
    @ApiModelProperty(value = "送货人地址", example = "11111")
    private String deliverAddress;

}
