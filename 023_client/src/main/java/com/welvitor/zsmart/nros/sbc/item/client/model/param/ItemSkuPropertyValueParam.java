/*
 * Carries a SKU's value for one property, with one field per value kind; no field has a validation
 * constraint, so any may be null.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.Date;

import lombok.Data;

/**
 * ClassName：ItemSkuPropertyValueParam
 * Description：SKU属性值参数
 */
@Data
public class ItemSkuPropertyValueParam extends BaseModel {

    /**
     * Declared explicitly so that editing the members does not change the serialization version.
     */
    private static final long serialVersionUID = 1L;

    private Long propertyId;

    private Integer type;

    private String stringValue;

    private Integer integerValue;

    private Date dateValue;

    private Double doubleValue;

    private Long sort;

    private String detail;

    private Long skuId;

    private Integer classPropertyType;

    private Long propertyValueId;
}
