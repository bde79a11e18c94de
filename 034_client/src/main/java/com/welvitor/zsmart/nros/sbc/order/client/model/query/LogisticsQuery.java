/*
 * Collects the inputs for working out a shipping charge: order price, sales channel, member level,
 * goods weight and volume, carrier, and the consignee and sender addresses. Swagger marks price,
 * channel, weight and consignee address as required.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class LogisticsQuery extends BaseQuery {
    @ApiModelProperty(value = "订单价格", required = true, example = "128")
    private Integer orderPrice;

    /**
     * Channel codes are 1 ordinary, 2 preferential purchase and 3 direct sale.
     */
    @ApiModelProperty(value = "渠道来源 1普通 2惠购 3直销", required = true, example = "2")
    private Short channel;

    @ApiModelProperty(value = "会员等级", example = "2")
    private Short memberLevel;

    @ApiModelProperty(value = "商品重量", required = true, example = "10")
    private BigDecimal totalWeight;

    @ApiModelProperty(value = "商品体积", required = false)
    private Float volume;

    @ApiModelProperty(value = "承运方", required = false, example = "0")
    private Integer shipType;

    /**
     * Only a province-level consignee address is expected for now.
     */
    @ApiModelProperty(value = "收货人地址 目前为省级", required = true, example = "00000")
    private String consigneeAddress;

    @ApiModelProperty(value = "送货人地址", required = false, example = "11111")
    private String deliverAddress;
}
