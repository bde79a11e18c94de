/*
 * A Lombok @Data bean that carries one item's master data and prices in a push, with Swagger
 * descriptions and Bean Validation constraints. Its @NotBlank rules on itemName and unitName
 * reject null, empty or whitespace-only text, but only when a validator is run on the object.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;

/**
 * The generated equals and hashCode cover every field, so two DTOs match only when all fields
 * match.
 */
@Data
public class ItemPushDTO {
    @ApiModelProperty("商品代码")
    private String itemCode;
    @ApiModelProperty("商品条码")
    private String barCode;
    @ApiModelProperty("商品名称")
    @NotBlank(message = "商品名称不能为空！")
    private String itemName;
    @ApiModelProperty("PLU码")
    private String pluCode;
    @ApiModelProperty("商品分类代码")
    private String classificationCode;
    @ApiModelProperty("商品分类名称")
    private String classificationName;
    @ApiModelProperty("品牌代码")
    private String brandCode;
    @ApiModelProperty("品牌名称")
    private String brandName;
    @ApiModelProperty("保质期天数")
    private Integer shelfLife;
    @ApiModelProperty("计量单位代码")
    private String unitCode;
    @ApiModelProperty("计量单位名称")
    @NotBlank(message = "计量单位名称不能为空！")
    private String unitName;
    @ApiModelProperty("质量等级，合格")
    private String qualityLevel;
    @ApiModelProperty("货号")
    private String itemNo;
    @ApiModelProperty("规格型号")
    private String specifications;
    @ApiModelProperty("黄金商品标识")
    private Boolean gold;
    @ApiModelProperty("礼盒商品标识")
    private Boolean giftBox;
    /**
     * Each coded Integer is paired with a separate name field, and nothing here keeps the code and
     * the name consistent.
     */
    @ApiModelProperty("0:自动单价；1:手动单价")
    private Integer priceType;
    @ApiModelProperty("价格类型名称")
    private String priceTypeName;
    /**
     * Because this is an Integer, a missing package type stays null instead of defaulting to 0.
     */
    @ApiModelProperty("0:非散装；1:称重散装；2:独立散装")
    private Integer packageType;
    @ApiModelProperty("包装类型名称")
    private String packageTypeName;
    @ApiModelProperty("产地code")
    private String originCode;
    @ApiModelProperty("产地名称")
    private String originName;
    @ApiModelProperty("开始时间")
    private Date beginTime;
    @ApiModelProperty("进项税率")
    private BigDecimal entryTaxRate;
    @ApiModelProperty("半成品标识")
    private Boolean semiFinished;
    @ApiModelProperty("常用品标识")
    private Boolean commomItems;
    @ApiModelProperty("预估毛利率")
    private BigDecimal grossMargin;
    @ApiModelProperty("生产厂家")
    private String factory;
    @ApiModelProperty("活动商品")
    private Boolean activityItem;
    @ApiModelProperty("允许商品数量有小数标识")
    private Boolean decimalQty;
    /**
     * Valid codes run from 0 to 5, but no constraint enforces that range.
     */
    @ApiModelProperty("0:普通售卖品；1:原材料；2:菜成品；3:服务商品；4:大码商品；5:档口餐饮；")
    private Integer itemType;
    @ApiModelProperty("商品类型名称")
    private String itemTypeName;
    @ApiModelProperty("商品旧码")
    private String originalCode;
    @ApiModelProperty("配料")
    private String ingredients;
    @ApiModelProperty("贮存条件")
    private String storageConditions;
    @ApiModelProperty("食用方法")
    private String eatingMethod;
    @ApiModelProperty("条码类型：0-厂家条码；1-店内码")
    private Integer barCodeType;
    @ApiModelProperty("去皮重量")
    private BigDecimal peelHeavy;
    /**
     * BigDecimal.equals compares scale, so 1.0 and 1.00 make two otherwise identical DTOs unequal.
     */
    @ApiModelProperty("单价")
    private BigDecimal retailPrice;
    @ApiModelProperty("促销价")
    private BigDecimal promotionPrice;
    /**
     * The generated getter returns the same mutable Date object, so changes to it show up in this
     * DTO.
     */
    @ApiModelProperty("出厂时间")
    private Date deliveryDate;
    @ApiModelProperty("分组id")
    private Integer groupId;
}
