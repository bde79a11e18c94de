/*
 * Carries one line of a return or exchange order between layers: the returned SKU, its quantities,
 * list and actual prices, totals, ticket refunds, discount, item type and refund status. It has no
 * logic of its own; Lombok generates the accessors, and Serializable lets instances be serialized.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ReverseOrderLineDTO extends BaseModel implements Serializable {

    @ApiModelProperty("退换货单号")
    private Long reverseOrderNo;

    @ApiModelProperty("商品数量")
    private BigDecimal skuQuantity;

    @ApiModelProperty("sku商品价格")
    private BigDecimal skuPrice;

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

    @ApiModelProperty("应退劵")
    private BigDecimal payTicket;

    @ApiModelProperty("总退劵")
    private BigDecimal totalPayTicket;

    @ApiModelProperty("打包属性")
    private Long packingUnit;

    @ApiModelProperty("商品品类ID")
    private Long classId;

    /**
     * hidden = true drops this field from the generated Swagger docs; it is still serialized.
     */
    @ApiModelProperty(value = "换算单位的数量", hidden = true)
    private BigDecimal skuUnitQuantity;

    @ApiModelProperty("总优惠金额")
    private BigDecimal totalDiscountAmt;

    @ApiModelProperty("折扣（%）")
    private BigDecimal discount;

    @ApiModelProperty("商品类型  （赠品、换购商品、组合商品）")
    private String itemType;

    @ApiModelProperty("商品类型名称  （赠品、换购商品、组合商品）")
    private String itemTypeName;

    /**
     * Numeric code; refundStatusName is a separate field, and nothing here keeps the two in step.
     */
    @ApiModelProperty("退货/退款状态")
    private Integer refundStatus;

    @ApiModelProperty("退货退款状态名称")
    private String refundStatusName;

    @ApiModelProperty("逆向订单对应的子订单号")
    private Long orderLineId;

    @ApiModelProperty("商品skuCode")
    private String skuCode;

    /**
     * Free-form JSON, so this type does not check its keys or values.
     */
    @ApiModelProperty("商品扩展字段(商品价格，标签等)")
    private JSONObject extItem;

    @ApiModelProperty("库存单位")
    private Long unitId;
}
