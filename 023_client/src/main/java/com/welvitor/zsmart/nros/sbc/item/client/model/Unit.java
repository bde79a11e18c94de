/*
 * Unit of measure, such as money, length or weight, with a symbol, a type grouping and a scale
 * that relates it to a base unit.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@ApiModel(description = "单位，可以是金额，长度，重量等")
@Getter
@Setter
public class Unit extends CoBase {

    @ApiModelProperty(value = "名称", dataType = "String", example = "米", required = true, position = 4)
    private String name;

    @ApiModelProperty(value = "符号", dataType = "String", example = "CNY", required = true, position = 5)
    private String symbol;

    /**
     * Its description says conversion relations can be kept only between units of the same type.
     */
    @ApiModelProperty(value = "类型，相同类型的单位才能维护转换关系", dataType = "Integer", example = "1", required = true, position = 6)
    private Integer type;

    @ApiModelProperty(value = "是否是基准单位", dataType = "Integer", example = "false", required = true, position = 7)
    private Boolean baseUnit;

    /**
     * The scale converts to the base unit. A base unit would be expected to have a scale of 1, as
     * the example shows.
     */
    @ApiModelProperty(value = "与基准单位的转化关系", dataType = "BigDecimal", example = "1", required = true, position = 8)
    private BigDecimal scale;

    /**
     * Self-referencing field, so Unit objects can form chains. Lombok generates no toString here,
     * so printing a cycle does not recurse.
     */
    private Unit unit;

    private String typeName;

}
