/*
 * Holds one value of a Property, with the constants INT, DOUBLE, DATE and STRING (0 to 3) naming
 * which typed field carries it: intValue, doubleValue, dateValue or stringValue. The type field
 * selects the slot, so type 1 means doubleValue is the one to read; nothing here checks that the
 * matching slot is filled or that the others are empty. A value can also point to a parent value
 * and a physical Unit, and carries a keyword, a sort key, a remark and a display string kept for
 * page queries.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 属性值
 */
@ApiModel(description = "属性值")
public class PropertyValue extends CoBase {
    //属性值类型

    /**
     * 数值型
     */
    public static final int INT = 0;
    /**
     * 浮点数
     */
    public static final int DOUBLE = 1;
    /**
     * 日期
     */
    public static final int DATE = 2;
    /**
     * 字符串
     */
    public static final int STRING = 3;

    /**
     * Reference to the owning Property; the Property side keeps its own list of values, so the two
     * links are set independently.
     */
    @ApiModelProperty(value = "属性", dataType = "Long", example = "{'':1,'name':'长度'}", required = false, position = 5)
    private Property property;

    /**
     * Id of another value acting as parent, stored as a bare id rather than as an object.
     */
    @ApiModelProperty(value = "父属性值Id", dataType = "Long", required = false, position = 6)
    private Long parentId;

    /**
     * Boxed Integer, so it can be null, in which case none of the four constants matches and no
     * value slot is selected.
     */
    @ApiModelProperty(value = "类型:0:整数,1:浮点,2:时间,3:字符", dataType = "Integer", required = false, position = 7)
    private Integer type;

    @ApiModelProperty(value = "整数值,类型为整数时必填", dataType = "Long", required = false, position = 8)
    private Long intValue;

    @ApiModelProperty(value = "浮点值，类型为浮点时必填", dataType = "Double", required = false, position = 9)
    private Double doubleValue;

    @ApiModelProperty(value = "时间值，类型为时间时必填", dataType = "Date", required = false, position = 10)
    private Date dateValue;

    @ApiModelProperty(value = "字符串类型，类型为字符时必填", dataType = "String", required = false, position = 11)
    private String stringValue;

    /**
     * The field is spelled uint and its accessors are getUint and setUint, so bean-based
     * serialization names this property uint.
     */
    @ApiModelProperty(value = "物理单位", dataType = "Unit", example = "{'':1,'name':'米'}", required = false, position = 12)
    private Unit uint;

    private String keyWord;

    private Long sort;

    private String remark;

    /**
     * 用于页面字段方便查询
     */
    private String value;

    public Property getProperty() {
        return property;
    }

    public Long getParentId() {
        return parentId;
    }

    public Integer getType() {
        return type;
    }

    public Long getIntValue() {
        return intValue;
    }

    public Double getDoubleValue() {
        return doubleValue;
    }

    public Date getDateValue() {
        return dateValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public Unit getUint() {
        return uint;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public Long getSort() {
        return sort;
    }

    public String getRemark() {
        return remark;
    }

    public String getValue() {
        return value;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setIntValue(Long intValue) {
        this.intValue = intValue;
    }

    public void setDoubleValue(Double doubleValue) {
        this.doubleValue = doubleValue;
    }

    public void setDateValue(Date dateValue) {
        this.dateValue = dateValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public void setUint(Unit uint) {
        this.uint = uint;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
