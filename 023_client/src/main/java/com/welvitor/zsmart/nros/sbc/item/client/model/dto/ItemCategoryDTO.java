/*
 * Holds one node of a category tree with its classes, labels, brands and child categories;
 * equality and hashing depend only on the id from BaseModel, so two categories with the same id
 * match whatever their other fields hold.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * itemCategory实体类
 */
@Data
public class ItemCategoryDTO extends BaseModel {

    /**
     * 分类名称
     */
    private String name;

    /**
     * 分类类型
     */
    private Integer categoryTypeId;

    /**
     * 父ID
     */
    private Long parentId;

    /**
     * 序号
     */
    private Integer sortNum;

    /**
     * 分类描述
     */
    private String detail;

    /**
     * 广告图片
     */
    private String advertisementPicture;

    /**
     * item分类集合
     */
    private List<ItemClassDTO> itemClassDTOList;
    /**
     * item标签集合
     */
    private List<ItemLabelDTO> itemLabelDTOList;
    /**
     * item品牌集合
     */
    private List<ItemBrandDTO> itemBrandDTOList;
    /**
     * 下级分类
     */
    private List<ItemCategoryDTO> children;

    @Override
    public boolean equals(Object o) {
        if (o instanceof ItemCategoryDTO) {
            // A null id on either side throws NullPointerException when unboxed.
            return this.getId().longValue() == ((ItemCategoryDTO) o).getId().longValue();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return hashCode(this.getId());
    }

    private static int hashCode(Long id) {
        // The long id is cut to its low 32 bits, so ids 1 and 4294967297 both hash to 1.
        return (int) id.longValue();
    }

}
