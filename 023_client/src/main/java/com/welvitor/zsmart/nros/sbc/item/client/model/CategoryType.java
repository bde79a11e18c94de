/*
 * Names one category type with an Integer type code, a display name and an optional detail, as a
 * bean over CoBase with no logic.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "类目类型")
public class CategoryType extends CoBase {


    @ApiModelProperty(value = "类型", dataType = "Integer", example = "1", required = true, position = 4)
    private Integer categoryType;

    @ApiModelProperty(value = "名称", dataType = "String", example = "名称", required = true, position = 5)
    private String typeName;

    @ApiModelProperty(value = "详情", dataType = "String", example = "详情", required = false, position = 6)
    private String detail;

    /**
     * Returns null when no code was set, where a primitive int would have read 0.
     */
    public Integer getCategoryType() {
        return categoryType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDetail() {
        return detail;
    }

    public void setCategoryType(final Integer categoryType) {
        this.categoryType = categoryType;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }
}
