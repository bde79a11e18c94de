/*
 * Describes a product class: its name and code, three lists of ClassProperty (key, sale and normal
 * properties), and a free-form extInfo JSON object, as a bean over CoBase.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Because this type is named Class, code in this package that means java.lang.Class has to use the
 * fully qualified name.
 */
public class Class extends CoBase {

    /*品类名称*/
    @ApiModelProperty(value = "name", dataType = "String", example = "酒", required = true, position = 3)
    protected String name;

    /*关键属性*/
    @ApiModelProperty(value = "属性列表", dataType = "List<ClassProperty>", example = "[]", required = true, position = 4)
    private List<ClassProperty> keyProperties;

    /*销售属性*/
    @ApiModelProperty(value = "属性列表", dataType = "List<ClassProperty>", example = "[]", required = true, position = 5)
    private List<ClassProperty> saleProperties;

    /*一般属性*/
    @ApiModelProperty(value = "属性列表", dataType = "List<ClassProperty>", example = "[]", required = true, position = 6)
    private List<ClassProperty> normalProperties;

    //品类编码
    @ApiModelProperty(value = "品类编码", dataType = "String", example = "[]", required = true, position = 7)
    private String code;

    /**
     * name is protected rather than private, so subclasses and other classes in this package can
     * read and write it directly, without these accessors.
     */
    public String getName() {
        return name;
    }

    public List<ClassProperty> getKeyProperties() {
        return keyProperties;
    }

    public List<ClassProperty> getSaleProperties() {
        return saleProperties;
    }

    public List<ClassProperty> getNormalProperties() {
        return normalProperties;
    }

    public String getCode() {
        return code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setKeyProperties(final List<ClassProperty> keyProperties) {
        this.keyProperties = keyProperties;
    }

    public void setSaleProperties(final List<ClassProperty> saleProperties) {
        this.saleProperties = saleProperties;
    }

    public void setNormalProperties(final List<ClassProperty> normalProperties) {
        this.normalProperties = normalProperties;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * extInfo is a fastjson JSONObject, so it holds any keys and values with no fixed shape.
     * Unlike the other fields, it has no Swagger annotation.
     */
    private JSONObject extInfo;

    public JSONObject getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(JSONObject extInfo) {
        this.extInfo = extInfo;
    }
}
