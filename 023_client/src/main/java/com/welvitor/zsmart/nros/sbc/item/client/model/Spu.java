/*
 * Spu model with the CoBase fields: codes and names, a brand, medias, three property value lists
 * split into key, sale and normal, sale units, items and a skuList of Sku objects.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import java.util.List;
import lombok.Data;

@Data
public class Spu extends CoBase {
    private Integer type;
    private String spuCode;
    private String name;
    private Long classId;
    private String className;
    private String typeName;
    private Brand brand;
    private List<Media> medias;
    private List<PropertyValue> keyPropertyValues;
    private List<PropertyValue> salePropertyValues;
    private List<PropertyValue> normalPropertyValues;
    private List<SaleUnit> saleUnits;
    private List<Sku> skuList;
    private List<Item> items;
}
