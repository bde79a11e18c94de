/*
 * Pairs one SKU code with a quantity; ChannelSalesStockQuery carries a list of these pairs.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=false)
@Data
@ApiModel(value = "订单包含的商品SKUID+数量", description = "订单包含的商品SKUID+数量")
public class OrderSkuQuery {

    @ApiModelProperty(value = "SKU编码", name = "skuCode")
    private String skuCode;

    /**
     * Boxed, so a missing quantity stays null instead of defaulting to zero.
     */
    @ApiModelProperty(value = "SKU数量", name = "qty")
    private Integer qty;
}
