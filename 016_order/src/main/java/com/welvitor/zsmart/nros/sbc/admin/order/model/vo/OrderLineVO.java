/*
 * Holds one order line for display: order and line ids, SKU and item, seller and buyer, status
 * with its name, prices, quantities and amounts as BigDecimal, ticket and discount figures,
 * returned quantity, and item type with its name.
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
public class OrderLineVO extends BaseModel implements Serializable {
    private Long orderLineId;
    private Long orderNo;
    private String skuCode;
    private Long itemId;
    private String itemName;
    private Long sellerId;
    private Long buyerId;
    private Short orderLineStatus;
    private String orderLineStatusName;
    private BigDecimal skuPrice;
    private BigDecimal actualPrice;
    private BigDecimal skuQuantity;
    private BigDecimal amount;
    private BigDecimal actualAmount;
    private String classId;
    private Short isSupportReverse;
    private Long packingUnit;
    /**
     * Extra item attributes held as a fastjson JSONObject, so their keys are free-form.
     */
    private JSONObject extItem;
    private String shopCode;
    private BigDecimal storageQuantity;
    private BigDecimal payTicket;
    private BigDecimal skuUnitQuantity;
    private BigDecimal quantityLimit;
    private BigDecimal originPrice;
    private BigDecimal totalPayTicket;
    private BigDecimal retiredSkuQuantity;
    private BigDecimal totalDiscountAmt;
    private BigDecimal discount;
    /**
     * itemType is a String code, while ItemTypeEnum keys on Integer, so that enum's getName cannot
     * take it as is.
     */
    private String itemType;
    private String itemTypeName;
}
