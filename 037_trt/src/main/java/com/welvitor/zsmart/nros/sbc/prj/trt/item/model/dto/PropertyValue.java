/*
 * Holds one property value with its Property, parent id, unit and four typed value slots; Lombok
 * equality ignores fields inherited from CoBase because callSuper is false.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 属性值
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper=false)
@ToString
public class PropertyValue extends CoBase {

    /**
     * Codes 0 to 3 are the values type may take.
     */
    public static final int INT = 0;

    public static final int DOUBLE = 1;

    public static final int DATE = 2;

    public static final int STRING = 3;

    private Property property;
    private Long parentId;//ParentResource属性对象的id
    private Integer type;//PropertyValue属性对象的值的类型：取值可以是接口类型常量的值
    private Long intValue;
    private Double doubleValue;
    private Date dateValue;
    private String stringValue;
    private Unit uint;
}
