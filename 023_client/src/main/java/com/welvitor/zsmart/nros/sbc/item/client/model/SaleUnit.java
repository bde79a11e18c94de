/*
 * Describes one packing unit in which a SPU's SKUs are sold: its name, whether it is the base
 * unit, its conversion scale to the base unit, a box code, and length, width and height measured
 * in sizeUnit. With a scale of 10, for example, 3 of this unit stand for 30 base units. This class
 * stores the ratio but performs no conversion, and does not check that it is positive or that only
 * one unit per SPU is marked as base.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Sku销售单位
 */
@ApiModel(description = "Sku销售单位")
public class SaleUnit extends CoBase {

    @ApiModelProperty(value = "SpuId", dataType = "Long", example = "1", required = false, position = 4)
    private Long spuId;

    /**
     * Stored as a plain String naming the packing unit.
     */
    @ApiModelProperty(value = "打包单位", dataType = "Long", example = "{\"id\":1}", required = false, position = 5)
    private String name;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set.
     */
    @ApiModelProperty(value = "是否是基本销售单位", dataType = "Boolean", example = "true", required = false, position = 6)
    private Boolean baseUnit;

    /**
     * BigDecimal keeps the ratio exact, so 12 base units per box stays 12 with no rounding.
     */
    @ApiModelProperty(value = "与基本销售单位的换算比例", dataType = "BigDecimal", example = "10.0", required = false, position = 7)
    private BigDecimal scale;

    @ApiModelProperty(value = "箱码", dataType = "String", example = "A001", required = false, position = 8)
    private String boxCode;

    /**
     * 长
     */
    @ApiModelProperty(value = "长", dataType = "BigDecimal", example = "0.1", required = false, position = 9)
    private BigDecimal length;

    /**
     * 宽
     */
    @ApiModelProperty(value = "宽", dataType = "BigDecimal", example = "0.2", required = false, position = 10)
    private BigDecimal width;

    /**
     * 高
     */
    @ApiModelProperty(value = "高", dataType = "BigDecimal", example = "0.3", required = false, position = 11)
    private BigDecimal height;

    /**
     * 长宽高的单位
     */
    @ApiModelProperty(value = "长宽高的单位", dataType = "Unit", example = "Unit", required = false, position = 12)
    private Unit sizeUnit;

    public Long getSpuId() {
        return spuId;
    }

    public String getName() {
        return name;
    }

    public Boolean getBaseUnit() {
        return baseUnit;
    }

    public BigDecimal getScale() {
        return scale;
    }

    public String getBoxCode() {
        return boxCode;
    }

    /**
     * Returns the raw number only; 0.1 means 0.1 in whatever unit sizeUnit holds, so the
     * dimensions must be read together with it.
     */
    public BigDecimal getLength() {
        return length;
    }

    public BigDecimal getWidth() {
        return width;
    }

    public BigDecimal getHeight() {
        return height;
    }

    public Unit getSizeUnit() {
        return sizeUnit;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBaseUnit(Boolean baseUnit) {
        this.baseUnit = baseUnit;
    }

    public void setScale(BigDecimal scale) {
        this.scale = scale;
    }

    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    public void setLength(BigDecimal length) {
        this.length = length;
    }

    public void setWidth(BigDecimal width) {
        this.width = width;
    }

    public void setHeight(BigDecimal height) {
        this.height = height;
    }

    public void setSizeUnit(Unit sizeUnit) {
        this.sizeUnit = sizeUnit;
    }
}
