/*
 * Describes the sales stock of one SKU in a shop on a channel: available, locked, sold and safety
 * quantities, a warning text and an optional list of SKU quantities. The counts are Integer
 * wrappers, so any count left unset stays null rather than 0. Lombok's @Data generates the
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * @Description 渠道库存
 **/
@Data
public class ChannelSalesStockParam extends BaseModel {

    /**
     * 渠道编码
     */
    @ApiModelProperty(value = "渠道编码", name = "channelCode")
    private String channelCode;

    /**
     * 渠道卖家（店铺）编码
     */
    @ApiModelProperty(value = "渠道卖家（店铺）编码", name = "shopCode")
    private String shopCode;

    /**
     * 商品SKU编码
     */
    @ApiModelProperty(value = "商品sku编码", name = "skuCode")
    private String skuCode;

    /**
     * 可销售库存
     */
    @ApiModelProperty(value = "可销售库存数", name = "availableQty")
    private Integer availableQty;

    /**
     * 锁定库存
     */
    @ApiModelProperty(value = "锁定库存数", name = "lockQty")
    private Integer lockQty;

    /**
     * 已销售库存
     */
    @ApiModelProperty(value = "已销售库存数", name = "soldQty")
    private Integer soldQty;

    /**
     * 安全库存
     */
    @ApiModelProperty(value = "安全库存", name = "safeQty")
    private Integer safeQty;

    /**
     * 渠道预警
     */
    @ApiModelProperty(value = "渠道预警", name = "渠道预警")
    private String warning;

    /**
     * Lombok names the accessors after the field, as getOrderSkuParams, while orderSkuQty is only
     * the label shown in the Swagger docs.
     */
    @ApiModelProperty(value = "Sku编码及对应数量", name = "orderSkuQty")
    private List<OrderSkuParam> orderSkuParams;

}
