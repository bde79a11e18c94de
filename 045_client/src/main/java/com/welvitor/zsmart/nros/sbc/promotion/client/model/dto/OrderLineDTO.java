/*
 * Holds one order line: its ids, category and brand, SKU code, quantities and units, and prices
 * from origin through SKU to actual, with discount and total discount amounts. It also carries a
 * list of single activities and the type, name, code and discount name of an activity. Money and
 * quantity fields are BigDecimal, but sellUnit is a Short and packingUnit a Long.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.util.List;
import java.math.BigDecimal;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class OrderLineDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderLineId;

    private Long orderNo;

    private Long categoryId;

    private Long brandId;

    private Short sellUnit;

    private BigDecimal skuUnitQuantity;

    private BigDecimal quantityLimit;

    private BigDecimal amount;

    private BigDecimal skuQuantity;

    private Long packingUnit;

    private BigDecimal originPrice;

    private BigDecimal skuPrice;

    private BigDecimal discount;

    private BigDecimal actualPrice;

    private BigDecimal totalDiscountAmt;

    private BigDecimal actualAmount;

    private String adjustLable;

    private String itemType;

    private String skuCode;

    private BigDecimal singleDiscountAmt;

    private List<ActivityDTO> singleActivityList;

    private String activeType;

    private String activeName;

    private String activeCode;

    private String discountName;
}
