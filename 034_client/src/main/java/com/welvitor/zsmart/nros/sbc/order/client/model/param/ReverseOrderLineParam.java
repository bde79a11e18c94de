/*
 * Carries one line of a return or exchange order: the SKU, its quantity, unit and total prices,
 * item, seller and buyer IDs, and coupon amounts to refund. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ReverseOrderLineParam {

    @ApiModelProperty("退换货单号")
    private Long reverseOrderNo;

    // ------------------------商☆品☆信☆息-------------------------
    @ApiModelProperty("商品的skuCode")
    private String skuCode;
    /**
     * The example value only appears in the Swagger docs and is not a default, so the field stays
     * null until a caller sets it.
     */
    @ApiModelProperty(value = "商品数量", example = "1")
    private BigDecimal skuQuantity;
    @ApiModelProperty("sku商品价格")
    private BigDecimal skuPrice;
    /**
     * The nominal and actual prices and totals sit side by side, and nothing in this class derives
     * one from another.
     */
    @ApiModelProperty("实际sku价格")
    private BigDecimal actualPrice;
    @ApiModelProperty("总价格")
    private BigDecimal amount;
    @ApiModelProperty("实际总价格")
    private BigDecimal actualAmount;
    @ApiModelProperty("商品名称")
    private String itemName;
    @ApiModelProperty("商品ID")
    private Long itemId;
    @ApiModelProperty("卖家ID(商家ID)")
    private Long sellerId;
    @ApiModelProperty("买家ID")
    private Long buyerId;

    // ------------------------☆退货相关☆-------------------------
    @ApiModelProperty("应退券")
    private BigDecimal payTicket;
    @ApiModelProperty("总退券")
    private BigDecimal totalPayTicket;

    @ApiModelProperty("打包属性")
    private Long packingUnit;
    @ApiModelProperty("商品品类ID")
    private Long classId;

    /**
     * 换算单位的数量
     */
    @ApiModelProperty(value = "换算单位的数量", hidden = true)
    private BigDecimal skuUnitQuantity;
}
