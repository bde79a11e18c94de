package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import com.alibaba.fastjson.JSONObject;

/**
 * Holds one line of a reverse order as a Lombok bean, tied to reverseOrderNo and to the original
 * orderLineId. It carries prices, quantities, discounts and an extItem JSON map.
 */
@Data
public class ReverseOrderLineDO extends BaseModel implements Serializable {
    private BigDecimal actualAmount;
    private BigDecimal actualPrice;
    private BigDecimal amount;
    private Long buyerId;
    private BigDecimal discount;
    /**
     * The getter returns this same fastjson map, so changes made through it alter the bean.
     */
    private JSONObject extItem;
    private Long itemId;
    private String itemName;
    private String itemType;
    private Long orderLineId;
    private Long packingUnit;
    private BigDecimal payTicket;
    private Integer refundStatus;
    private Long reverseOrderNo;
    private Long sellerId;
    private String skuCode;
    private BigDecimal skuPrice;
    /**
     * BigDecimal products add the scales of their operands: 2 times 3.50 gives exactly 7.00, with
     * no floating-point rounding.
     */
    private BigDecimal skuQuantity;
    private BigDecimal skuUnitQuantity;
    private BigDecimal totalDiscountAmt;
    private BigDecimal totalPayTicket;
    private Long unitId;
    private Long brandId;
    private Long categoryId;
}
