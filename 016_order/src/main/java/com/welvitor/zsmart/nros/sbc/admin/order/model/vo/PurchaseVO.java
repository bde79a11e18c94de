/*
 * Holds one SKU's pricing and promotion data as private fields, with no accessors declared here.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import java.math.BigDecimal;

public class PurchaseVO {
    private String skuCode;
    private String name;
    private Long originalPrice;
    private Long price;
    private String costSharingMode;
    /**
     * Held as BigDecimal so fractional values stay exact, unlike the whole-number Long prices.
     */
    private BigDecimal costSharingValue;
    private Integer orderQuantityLimit;
    private Long conditionId;
    private static final long serialVersionUID = 1L;
    private String activeType;
    private String activeName;
    private String activeCode;
    private String discountName;
}
