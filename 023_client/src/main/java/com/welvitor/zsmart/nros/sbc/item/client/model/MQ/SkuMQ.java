/*
 * Sku record with BigDecimal cost and sales prices, a String postDate and a children list of
 * CombinationMQ lines.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.MQ;

import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

@Data
public class SkuMQ implements java.io.Serializable {
    private Long id;
    private Integer type;
    private String skuName;
    private String skuNumber;
    private String barcode;
    private String mainTexture;
    private String skuUrl;
    private String postDate;
    private BigDecimal costPrice;
    private BigDecimal salesPrice;
    private List<CombinationMQ> children;
}
