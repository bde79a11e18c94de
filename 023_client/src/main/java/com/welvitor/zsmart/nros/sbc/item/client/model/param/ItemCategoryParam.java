/*
 * Carries one item category to save: its name, type, parent, sort order, advertisement images, and
 * linked item classes, labels and brands. When a Bean Validation validator runs, it rejects a null
 * name, type id or parent id. An empty name still passes, since @NotNull checks only for null.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

@Data
public class ItemCategoryParam extends BaseModel {

    /**
     * id has no constraint, so a null id passes validation.
     */
    private Long id;
    /**
     * 类目名称
     */
    @NotNull(message = "类目名称不能为空！")
    private String name;
    /**
     * 类目类型ID
     */
    @NotNull(message = "类目类型ID能为空！")
    private Integer categoryTypeId;
    /**
     * 父类ID
     */
    @NotNull(message = "父类ID不能为空！")
    private Long parentId;
    /**
     * 排序号
     */
    private Integer sortNum;
    /**
     * 广告图片详情
     */
    private String detail;
    /**
     * 广告图片
     */
    private String advertisementPicture;

    /**
     * 商品品类关联数据
     */
    private List<ItemClassParam> itemClassParamList;

    /**
     * 商品品类关联标签数据
     */
    private List<ItemLabelParam> itemLabelParamList;

    /**
     * 商品品类关联品牌数据
     */
    private List<ItemBrandParam> itemBrandParamList;
}
