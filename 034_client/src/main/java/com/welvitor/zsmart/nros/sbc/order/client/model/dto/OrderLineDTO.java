/*
 * One line of an order: item and SKU identity, prices, quantities, discounts and ticket amounts as
 * BigDecimal, status codes with names, seller, buyer and shop, a free-form extItem object and its
 * batch allocations. getExtInfoByKey reads one typed value out of extInfo.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import com.alibaba.fastjson.JSONObject;

@Data
public class OrderLineDTO extends BaseModel implements Serializable {
    private BigDecimal actualAmount;
    private BigDecimal actualPrice;
    private BigDecimal amount;
    private Long buyerId;
    private BigDecimal discount;
    private JSONObject extItem;
    private Short isSupportReverse;
    private Long itemId;
    private String itemName;
    private String itemType;
    private String itemTypeName;
    /**
     * Batch rows for this line; each repeats orderNo and orderLineId.
     */
    private List<OrderBatchDTO> orderBatchList;
    private Long orderLineId;
    private Short orderLineStatus;
    private String orderLineStatusName;
    private Long orderNo;
    private BigDecimal originPrice;
    private Long packingUnit;
    private Long parentOrderLineId;
    private BigDecimal payTicket;
    private BigDecimal quantityLimit;
    private BigDecimal retiredSkuQuantity;
    private Long sellerId;
    private String shopCode;
    private String skuCode;
    private BigDecimal skuPrice;
    private BigDecimal skuQuantity;
    private String skuType;
    private BigDecimal skuUnitQuantity;
    private BigDecimal storageQuantity;
    private BigDecimal totalDiscountAmt;
    private BigDecimal totalPayTicket;

    /**
     * Value of one key of extInfo converted to the given type, or null when extInfo or the key is
     * absent.
     */
    public <T> T getExtInfoByKey(String key, Class<T> clazz) {
        // getExtInfo is called twice; a key that is present with a null value also yields null.
        return getExtInfo() == null ? null : getExtInfo().getObject(key, clazz);
    }
    private String classId;
}
