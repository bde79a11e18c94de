/*
 * Carries a category's name, type id, parent id, sort number, detail text and advertisement
 * picture, with accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import lombok.Data;

/**
 * @Description // 编辑品类请求信息
 **/
@Data
public class ItemCategoryQueryParam {

    private String name;

    private Integer categoryTypeId;

    private Long parentId;

    private Integer sortNum;

    private String detail;

    private String advertisementPicture;

}
