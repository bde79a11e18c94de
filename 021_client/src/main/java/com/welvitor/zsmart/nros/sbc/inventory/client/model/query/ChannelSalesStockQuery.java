/*
 * Query and carrier for channel sales stock per shop and SKU: filter codes, the stock quantities,
 * a warning text, and batch inputs given either as a list of SKU codes or as SKU-with-quantity
 * pairs.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok equals and hashCode compare only the fields declared here, not those inherited from
 * BaseQuery.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ChannelSalesStockQuery extends BaseQuery {
    @ApiModelProperty(value = "渠道编码", name = "channelCode")
    private String channelCode;
    @ApiModelProperty(value = "渠道卖家（店铺）编码", name = "shopCode")
    private String shopCode;
    @ApiModelProperty(value = "商品sku编码", name = "skuCode")
    private String skuCode;
    /**
     * The quantities are boxed Integers, so an unset one is null rather than zero.
     */
    @ApiModelProperty(value = "可销售库存数", name = "availableQty")
    private Integer availableQty;
    @ApiModelProperty(value = "锁定库存数", name = "lockQty")
    private Integer lockQty;
    @ApiModelProperty(value = "已销售库存数", name = "soldQty")
    private Integer soldQty;
    @ApiModelProperty(value = "安全库存", name = "safeQty")
    private Integer safeQty;
    @ApiModelProperty(value = "渠道预警", name = "渠道预警")
    private String warning;
    @ApiModelProperty(value = "Sku编码及对应数量", name = "orderSkuQuery")
    private List<OrderSkuQuery> orderSkuQty;
    @ApiModelProperty(value = "skuCode集合", name = "skuCodes")
    private List<String> skuCodes;
}
