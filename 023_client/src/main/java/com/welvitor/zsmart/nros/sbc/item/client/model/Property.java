/*
 * Describes an item attribute such as color or origin: a display name, a symbol, an integer value
 * type and optional unit type, a display name for the value type, a code, a remark, and the list
 * of its PropertyValue entries. The @NotNull constraints on name, symbol and valueType take effect
 * only when a Bean Validation validator checks the object; the setters themselves accept null.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 属性分类编码表
 */
@ApiModel(description = "属性，比如：颜色，产地")
public class Property extends CoBase {

    /**
     * The Swagger text calls the name changeable and the symbol below fixed; no code in this class
     * enforces either rule.
     */
    @NotNull
    @ApiModelProperty(value = "名称，可以更改", dataType = "String", example = "长度", required = true, position = 4)
    private String name;

    @NotNull
    @ApiModelProperty(value = "符号，不可更改", dataType = "String", example = "color", required = true, position = 5)
    private String symbol;

    /**
     * 0   int  整数
     * 1   double  浮点
     * 2   date  日期
     * 3 varchar  字符串
     */
    @NotNull
    @ApiModelProperty(value = "值类型", dataType = "Integer", example = "1", required = true, position = 6)
    private Integer valueType;

    /**
     * 0 none  无
     * 1   mm 毫米
     * 2   cm 厘米
     * 3     m  米
     */
    @ApiModelProperty(value = "单位类型，如果为空表示没有单位", dataType = "Integer", example = "1", required = false, position = 7)
    private Integer unitType;

    /**
     * 用于页面显示的值类型名称
     */
    private String valueTypeName;

    private String code;

    private String remark;

    /**
     * Values that belong to this property; PropertyValue points back through its own property
     * field, and nothing here sets either side of that link.
     */
    private List<PropertyValue> propertyValueList;

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public Integer getValueType() {
        return valueType;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public String getValueTypeName() {
        return valueTypeName;
    }

    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    public List<PropertyValue> getPropertyValueList() {
        return propertyValueList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public void setValueTypeName(String valueTypeName) {
        this.valueTypeName = valueTypeName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPropertyValueList(List<PropertyValue> propertyValueList) {
        this.propertyValueList = propertyValueList;
    }
}
