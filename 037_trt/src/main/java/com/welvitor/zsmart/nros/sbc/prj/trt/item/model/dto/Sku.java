/*
 * Describes a sku with its class, spu, owner, property values, media, codes, combination children,
 * sale units and prices; Lombok equality skips inherited CoBase fields and compares lists element
 * by element.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * sku
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper=false)
@ToString
public class Sku extends CoBase {
    protected Integer type;
    protected Long classId;

    protected Long spuId;

    protected List<PropertyValue> keyPropertyValues;
    protected List<PropertyValue> normalPropertyValues;
    protected List<PropertyValue> salePropertyValues;

    protected Long ownerId;


    /**
     * 媒体列表
     */

    protected List<Media> medias;
    /**
     * sku编码
     */
    protected String skuCode;
    /**
     * sku国标码
     */
    protected String eanCode;
    /**
     * 组合组成项
     */

    protected List<Combination> children;

    /**
     * Private rather than protected, so subclasses reach these only through the generated
     * accessors.
     */
    private List<SaleUnit> saleUnits;
    private List<SkuPrice> priceMatrix;
    private String name;
}
