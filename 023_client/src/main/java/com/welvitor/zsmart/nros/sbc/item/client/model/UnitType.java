/*
 * Describes a physical quantity, such as length or time, by a name, a detail text, an integer type
 * and an associated Unit.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(description = "物理量，比如：长度，时间，质量，电流强度")
@Getter
@Setter
public class UnitType extends CoBase {

    @ApiModelProperty(value = "名称", dataType = "String", example = "长度", required = true, position = 4)
    private String name;

    @ApiModelProperty(value = "详情", dataType = "String", example = "长度是基本的物理量", required = true, position = 5)
    private String detail;

    /**
     * Plain Integer with no range check. Per its description, Unit.type is the value that groups
     * convertible units.
     */
    @ApiModelProperty(value = "类型", dataType = "Integer", example = "1", required = true, position = 6)
    private Integer type;

    /**
     * Not validated against the type field; any Unit, or null, can be set.
     */
    private Unit unit;
}
