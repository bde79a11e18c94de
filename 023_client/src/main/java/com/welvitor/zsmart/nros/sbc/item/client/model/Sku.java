/*
 * Sku model with the CoBase fields: codes, descriptive texts, two prices, Combination children, a
 * priceMatrix of SkuPrice, medias, and three property value lists split into key, sale and normal.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import java.util.List;
import lombok.Data;

@Data
public class Sku extends CoBase {
    private Integer type;
    private Long spuId;
    private Long ownerId;
    private String skuCode;
    private String eanCode;
    private String name;
    private Long classId;
    private Integer sortNum;
    private String description;
    private String factory;
    private String standardCode;
    private String instruction;
    private String approvalFunction;
    private String approvalNumber;
    private String formulation;
    private String consumption;
    private String edibleWay;
    private String productionPlace;
    private String originProductionPlace;
    private String mainTexture;
    private String productNumber;
    /**
     * Both prices are Long, unlike the BigDecimal prices in Combination and SkuMQ, so they hold
     * whole numbers in whatever unit the producer uses.
     */
    private Long salePrice;
    private Long originalPrice;
    private List<Combination> children;
    private List<SkuPrice> priceMatrix;
    private List<Media> medias;
    private List<PropertyValue> keyPropertyValues;
    private List<PropertyValue> salePropertyValues;
    private List<PropertyValue> normalPropertyValues;
}
