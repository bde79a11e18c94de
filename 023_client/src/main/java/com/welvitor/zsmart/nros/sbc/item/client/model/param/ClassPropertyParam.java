/*
 * Serializable request parameter tying one class id to properties, given both as full property
 * objects and as bare ids, plus an integer type; Lombok @Data supplies its accessors, equals and
 * toString.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: class property rel param
 */
@Data
public class ClassPropertyParam implements Serializable {

    private Long classId;

    @ApiModelProperty(value = "属性列表", dataType = "List<ClassProperty>", example = "[]", required = true, position = 6)
    private List<ClassProperty> classProperties;

    private List<Long> propertyIds;

    private Integer type;
}
