/*
 * Holds one SKU's fields for transfer, including its spuId and three property-value lists;
 * Lombok's @Data generates getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.util.List;

/**
 * 生成DTO
 */
@Data
public class SkuDTO extends BaseModel {
    /*
    媒资列表
     */
    private String medias;
    //分类Id
    private Long classId;
    //标签Id
    private String labelIds;
    //sku名称
    private String name;
    private Integer sortNum;
    private String barCode;

    private String skuCode;
    private Long spuId;
    private Integer type;
    private String brandCode;
    private Long orgId;
    private String children;
    private String picture;
    /**
     * Sale, normal and key property values are kept as separate lists of the same DTO type.
     */
    private List<ItemSkuPropertyValueDTO> salePropertyValues;
    private List<ItemSkuPropertyValueDTO> normalPropertyValues;
    private List<ItemSkuPropertyValueDTO> keyPropertyValues;
}
