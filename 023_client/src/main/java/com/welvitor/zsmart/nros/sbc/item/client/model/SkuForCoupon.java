/*
 * Describes a sku as a card or coupon rule sees it: its code, name, sale property values and sale
 * unit, with Lombok-generated accessors and value equality.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import java.util.List;

import lombok.Data;

/**
 * 卡卷规则sku
 */
@Data
public class SkuForCoupon {
    private String skuCode;
    private String name;
    /**
     * Holds whatever list the setter receives, including null or an empty list.
     */
    private List<PropertyValue> salePropertyValues;
    private String saleUnit;

}
