/*
 * Holds the input fields for one SKU: ids tying it to a class, item, SPU and organization, its
 * codes, name, labels and picture, plus three lists of property values split into sales, normal
 * and key kinds.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SkuParam extends BaseModel {
    private String medias;
    /**
     * 商品品类id
     */
    private Long classId;

    /**
     * 商品id
     */
    private Long itemId;

    /**
     * 商品子标签
     */
    private String labelIds;

    /**
     * 商品子名称
     */
    private String name;

    /**
     * 排序号
     */
    private Integer sortNum;

    /**
     * 商品条码
     */
    private String barCode;

    /**
     * 商品子编码
     */
    private String skuCode;

    /**
     * SPU id
     */
    private Long spuId;
    /**
     * 类型
     */
    private Integer type;
    /**
     * 品牌
     */
    private String brandCode;
    /**
     * 使用组织
     */
    private Long orgId;

    private String children;
    /**
     * 图片路径
     */
    private String picture;

    /**
     * 销售属性
     */
    private List<ItemSkuPropertyValueParam> salePropertyValues;
    /**
     * 普通属性
     */
    private List<ItemSkuPropertyValueParam> normalPropertyValues;
    /**
     * 关键属性
     */
    private List<ItemSkuPropertyValueParam> keyPropertyValues;
}
