/*
 * Describes one spu with its codes, names, class id and name, brand, media, three separate lists
 * of property values, its sale units, its skus and its items; equals includes BaseDTO's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Spu}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SpuDTO extends BaseDTO implements Serializable {
    private Integer type;
    private String spuCode;
    private String name;
    private Long classId;
    private String className;
    private String typeName;
    private BrandDTO brand;
    private List<MediaDTO> medias;
    /**
     * Key, sale and normal property values sit in three separate lists of the same
     * PropertyValueDTO type, so which list a value lands in decides its role.
     */
    private List<PropertyValueDTO> keyPropertyValues;
    private List<PropertyValueDTO> salePropertyValues;
    private List<PropertyValueDTO> normalPropertyValues;
    private List<SaleUnitDTO> saleUnits;
    private List<SkuDTO> skuList;
    /**
     * Holds Item objects, not an admin DTO type.
     */
    private List<Item> items;
}
