/*
 * Holds one line of a reverse order and its original order line id. It carries the SKU and item,
 * prices, quantities and amounts as BigDecimal, tickets and discounts, item type and refund status
 * with their names, and free-form extras.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.alibaba.fastjson.JSONObject;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReverseOrderLineVO extends BaseModel implements Serializable {
    private Long reverseOrderNo;
    private String skuCode;
    private BigDecimal skuQuantity;
    private BigDecimal skuPrice;
    private BigDecimal actualPrice;
    private BigDecimal amount;
    private BigDecimal actualAmount;
    private String itemName;
    private Long itemId;
    private Long sellerId;
    private Long buyerId;
    private BigDecimal payTicket;
    private BigDecimal totalPayTicket;
    private Long packingUnit;
    /**
     * classId is a Long here, while OrderLineVO keeps it as a String.
     */
    private Long classId;
    private BigDecimal skuUnitQuantity;
    private BigDecimal totalDiscountAmt;
    private BigDecimal discount;
    private String itemType;
    private String itemTypeName;
    private Integer refundStatus;
    private String refundStatusName;
    private Long orderLineId;
    private JSONObject extItem;
}
