/*
 * Holds an item with its SPU, SKU list, brand, class, media, label ids, suppliers, logistics and
 * price range. equals and hashCode include BaseDTO's state. Nested DTOs such as SpuDTO, SkuDTO and
 * BrandDTO carry the related records inside the same object.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Item}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ItemDTO extends BaseDTO implements Serializable {
    private Long ownerId;
    private String name;
    private String shortName;
    private String title;
    private String detail;
    private SpuDTO spu;
    private Long classId;
    private String className;
    private BrandDTO brand;
    private List<SkuDTO> skuList;
    private Integer sortNum;
    /**
     * This is a free-form fastjson object for extra item attributes, so its keys are not checked
     * at compile time.
     */
    private JSONObject extendInfo;
    private Long logisticsInfoId;
    private List<MediaDTO> medias;
    private List<Long> labelIds;
    private String itemCode;
    private String subtitle;
    /**
     * maxPrice and minPrice are Long values, unlike the BigDecimal price in CombinationDTO.
     */
    private Long maxPrice;
    private Long minPrice;
    private List<ItemSupplierDTO> itemSuppliers;
    /**
     * The logistics data appears twice: as the logisticsInfoId reference and as this embedded
     * LogisticsInfo object from the item client model.
     */
    private LogisticsInfo logisticsInfo;
    private String channelName;
    private String supplierName;
}
