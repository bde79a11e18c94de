/*
 * Flat product record: many descriptive string fields, a BigDecimal salesPrice, two lists of
 * picture strings and a list of SkuMQ, each of which may carry its own CombinationMQ children.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.MQ;

import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

@Data
public class ProductMq implements java.io.Serializable {
    private String productNumber;
    private String productName;
    private String commonName;
    private String productType;
    private String brandId;
    private String categoryId;
    private String approvalNumber;
    private String manufacturer;
    private String placeOfOrigin;
    private String commodityOrigin;
    private String formulation;
    private String standard;
    private String unit;
    private String level;
    private String shelfLife;
    private String packageStyle;
    private String storageAndTransportationMethod;
    private String oTCFlag;
    private String importFlag;
    private String systemFlag;
    private String productDetail;
    private String channelName;
    private String channelNumber;
    private String storeCode;
    /**
     * Kept as a String rather than a Date, so its format is whatever the producer writes.
     */
    private String updateDate;
    private BigDecimal salesPrice;
    private List<String> homePicList;
    private List<String> detailPicList;
    private List<SkuMQ> skuList;
}
