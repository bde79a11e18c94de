/*
 * One order line: item and SKU identity, prices and amounts as BigDecimal, discounts and pay
 * tickets, a Short line status and reverse-support flag, and a fastjson extItem. orderLineId,
 * parentOrderLineId, orderNo and rootOrderNo are Long references. skuQuantity and skuUnitQuantity
 * are BigDecimal, while storageQuantity is an Integer, so narrowing 1.5 to an int gives 1.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import com.alibaba.fastjson.JSONObject;

@Data
public class OrderLineDO extends BaseModel implements Serializable {
    private BigDecimal actualAmount;
    private BigDecimal actualPrice;
    private String adjustLable;
    private BigDecimal amount;
    private String barcode;
    private Long brandId;
    private Long buyerId;
    private Long categoryId;
    private BigDecimal discount;
    private JSONObject extItem;
    private Short isSupportReverse;
    private Long itemId;
    private String itemName;
    private String itemType;
    private Long orderLineId;
    private Short orderLineStatus;
    private Long orderNo;
    private BigDecimal originPrice;
    private Long packingUnit;
    private Long parentOrderLineId;
    private BigDecimal payTicket;
    private Long rootOrderNo;
    private Short sellUnit;
    private Long sellerId;
    private String shopCode;
    private String skuCode;
    private BigDecimal skuPrice;
    private BigDecimal skuQuantity;
    private String skuType;
    private BigDecimal skuUnitQuantity;
    private Integer storageQuantity;
    private BigDecimal totalDiscountAmt;
    private BigDecimal totalPayTicket;
    private Long unitId;
}
