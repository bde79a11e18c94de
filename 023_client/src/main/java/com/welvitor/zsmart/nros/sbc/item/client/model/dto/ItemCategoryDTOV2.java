package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 类目属性配置信息
 * </p>
 */
@Data
public class ItemCategoryDTOV2 extends BaseModel {

    /**
     * 类目名称
     */
    private String name;

    /**
     * 类目类型id
     */
    private Integer categoryTypeId;

    /**
     * 父类目，空为顶级
     */
    private Long parentId;

    /**
     * 排序
     */
    private Integer sortNum;

    /**
     * 详细介绍
     */
    private String detail;

    /**
     * 类目广告图
     */
    private String advertisementPicture;

    /**
     * 类目关联属性
     */
    private List<ItemClassDTO> itemClassDTOList;

    /**
     * 类目关联标签
     */
    private List<ItemLabelDTO> itemLabelDTOList;

    /**
     * 类目关联品牌
     */
    private List<ItemBrandDTO> itemBrandDTOList;

    /**
     * 子类目列表
     */
    private List<ItemCategoryDTOV2> children;

}
