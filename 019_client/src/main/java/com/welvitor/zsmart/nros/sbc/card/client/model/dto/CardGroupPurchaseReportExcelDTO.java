/*
 * Carries one row of the card group-purchase stock report, and is used both as an EasyExcel row
 * model and as a Swagger-documented API type. Each stock movement is a pair of fields: an Integer
 * card count and a BigDecimal money amount. The movements are opening balance, allocation, sale,
 * card change, merge/split, collection, return and ending balance, with card type name and face
 * value in front. The index in each ExcelProperty, not the order of the fields, fixes the
 * spreadsheet column. Lombok's Data generates the accessors that the Excel library reads and
 * writes.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 卡团购进销存报表
 */
@Data
@Api(value = "卡团购进销存报表-卡团购进销存报表管理", tags = {"卡团购进销存报表-卡团购进销存报表管理"})
public class CardGroupPurchaseReportExcelDTO extends BaseRowModel implements Serializable {

    /**
     * 卡类型
     */
    @ApiModelProperty(value = "卡类型")
    @ExcelProperty(value = "卡类型", index = 1)
    private String cardTypeName;

    /**
     * 面值
     */
    @ApiModelProperty(value = "面值")
    @ExcelProperty(value = "面值", index = 2)
    private BigDecimal cardValue;

    /**
     * 期初数量
     */
    @ApiModelProperty(value = "期初数量")
    @ExcelProperty(value = "期初数量", index = 3)
    private Integer beginBalanceQuantity;

    /**
     * 期初金额
     */
    @ApiModelProperty(value = "期初金额")
    @ExcelProperty(value = "期初金额", index = 4)
    private BigDecimal beginBalanceAmount;

    /**
     * 调拨数量
     */
    @ApiModelProperty(value = "调拨数量")
    @ExcelProperty(value = "调拨数量", index = 5)
    private Integer allocationQuantity;

    /**
     * 调拨金额
     */
    @ApiModelProperty(value = "调拨金额")
    @ExcelProperty(value = "调拨金额", index = 6)
    private BigDecimal allocationAmount;

    /**
     * 销售数量
     */
    @ApiModelProperty(value = "销售数量")
    @ExcelProperty(value = "销售数量", index = 7)
    private Integer saleQuantity;

    /**
     * 销售金额
     */
    @ApiModelProperty(value = "销售金额")
    @ExcelProperty(value = "销售金额", index = 8)
    private BigDecimal saleAmount;

    /**
     * 换卡数量
     */
    @ApiModelProperty(value = "换卡数量")
    @ExcelProperty(value = "换卡数量", index = 9)
    private Integer changedCardQuantity;

    /**
     * 换卡金额
     */
    @ApiModelProperty(value = "换卡金额")
    @ExcelProperty(value = "换卡金额", index = 10)
    private BigDecimal changedCardAmount;

    /**
     * 并拆卡数量
     */
    @ApiModelProperty(value = "并拆卡数量")
    @ExcelProperty(value = "并拆卡数量", index = 11)
    private Integer andRemoveCardQuantity;

    /**
     * 并拆卡金额
     */
    @ApiModelProperty(value = "并拆卡金额")
    @ExcelProperty(value = "并拆卡金额", index = 12)
    private BigDecimal andRemoveCardAmount;

    /**
     * 领用数量
     */
    @ApiModelProperty(value = "领用数量")
    @ExcelProperty(value = "领用数量", index = 13)
    private Integer collectQuantity;

    /**
     * 领用金额
     */
    @ApiModelProperty(value = "领用金额")
    @ExcelProperty(value = "领用金额", index = 14)
    private BigDecimal collectAmount;

    /**
     * 退领数量
     */
    @ApiModelProperty(value = "退领数量")
    @ExcelProperty(value = "退领数量", index = 15)
    private Integer refundQuantity;

    /**
     * 退领金额
     */
    @ApiModelProperty(value = "退领金额")
    @ExcelProperty(value = "退领金额", index = 16)
    private BigDecimal refundAmount;

    /**
     * 期末结存数量
     */
    @ApiModelProperty(value = "期末结存数量")
    @ExcelProperty(value = "期末结存数量", index = 17)
    private Integer endingBalanceQuantity;

    /**
     * 期末结存金额
     */
    @ApiModelProperty(value = "期末结存金额")
    @ExcelProperty(value = "期末结存金额", index = 18)
    private BigDecimal endingBalanceAmount;

    // The UID is fixed at 1L, so Java serialization does not derive one from the class shape.
    // Adding or removing report columns keeps the UID the same, so older serialized rows still
    // deserialize, and fields they lack stay null. Change this value only if those old instances
    // must be rejected.
    private static final long serialVersionUID = 1L;
}
