/*
 * Holds one row of a card stock custodial account report, where a card type's stock at one store
 * and custody location moves from an opening count through each in- and out-movement to a closing
 * count. It extends the EasyExcel row model, so the fields with column indexes 1 to 21 form the
 * spreadsheet columns in index order. Every quantity and amount starts at zero rather than null.
 * Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 库存保管账出入参
 */
@Data
public class StockCustodialAccountExcelDTO extends BaseRowModel implements Serializable {

    /**
     * The ids carry no column index; the sheet shows the matching names instead, such as the card
     * type at index 2 and the store at index 3.
     */
    @ApiModelProperty(value = "卡类型id")
    private Long cardTypeId;

    @ApiModelProperty(value = "保管人id")
    private Long keeperId;

    @ApiModelProperty(value = "门店id")
    private Long storeId;

    @ApiModelProperty(value = "部门id")
    private Long departmentId;

    /**
     * Kept as a String, so the date text goes into the cell exactly as given.
     */
    @ExcelProperty(value = "保管账时间", index =  1)
    private String accountDate;

    @ExcelProperty(value = "卡类型", index = 2)
    private String cardType;

    @ExcelProperty(value = "门店", index = 3)
    private String storeName;

    @ExcelProperty(value = "保管地点", index = 4)
    private String departmentName;

    /**
     * Face value per card; each movement below exports only its count, never its amount.
     */
    @ExcelProperty(value = "面值金额", index = 5)
    private BigDecimal cardValue = new BigDecimal(0);

    /**
     * Opening count that carries no column index; the exported opening count is the next field.
     */
    @ApiModelProperty(value = "期初数量")
    private Long initSum = 0L;

    /**
     * The exported opening count, in column 6; BigDecimal.ZERO.longValue() evaluates to 0L, the
     * same default as the other counts.
     */
    @ExcelProperty(value = "期初数量", index = 6)
    private Long beginSum = BigDecimal.ZERO.longValue();

    /**
     * Each amount field pairs with the count just above it and is kept out of the sheet.
     */
    @ExcelIgnore
    private BigDecimal initAmount = new BigDecimal(0);

    @ExcelProperty(value = "建卡数量", index = 7)
    private Long buildSum = 0L;

    @ExcelIgnore
    private BigDecimal buildAmount = new BigDecimal(0);

    @ExcelProperty(value = "拨入数量", index = 8)
    private Long allocateInSum = 0L;

    @ExcelIgnore
    private BigDecimal allocateInAmount = new BigDecimal(0);

    @ExcelProperty(value = "拨出数量", index = 9)
    private Long allocateOutSum = 0L;

    @ExcelIgnore
    private BigDecimal allocateOutAmount = new BigDecimal(0);

    @ExcelProperty(value = "领入数量", index = 10)
    private Long clamSumIn = 0L;

    @ExcelIgnore
    private BigDecimal clamAmountIn = new BigDecimal(0);

    @ExcelProperty(value = "领出数量", index = 11)
    private Long clamSumOut = 0L;

    @ExcelIgnore
    private BigDecimal clamAmountOut = new BigDecimal(0);

    @ExcelProperty(value = "退领入库数量", index = 12)
    private Long retreatSumIn = 0L;

    @ExcelIgnore
    private BigDecimal retreatAmountIn = new BigDecimal(0);

    @ExcelProperty(value = "退领出库数量", index = 13)
    private Long retreatSumOut = 0L;

    @ExcelIgnore
    private BigDecimal retreatAmountOut = new BigDecimal(0);

    @ExcelProperty(value = "换卡回收数量", index = 14)
    private Long replaceReturnSum = 0L;

    @ExcelIgnore
    private BigDecimal replaceReturnAmount = new BigDecimal(0);

    @ExcelProperty(value = "换卡发售数量", index = 15)
    private Long replaceSaleSum = 0L;

    @ExcelIgnore
    private BigDecimal replaceSaleAmount = new BigDecimal(0);

    @ExcelProperty(value = "发售数量", index = 16)
    private Long saleSum = 0L;

    @ExcelIgnore
    private BigDecimal saleAmount = new BigDecimal(0);

    @ExcelProperty(value = "退售数量", index = 17)
    private Long returnSaleSum = 0L;

    @ExcelIgnore
    private BigDecimal returnSaleAmount = new BigDecimal(0);

    @ExcelProperty(value = "并拆回收数量", index = 18)
    private Long exchangeCardSum = 0L;

    @ExcelIgnore
    private BigDecimal exchangeCardAmount = new BigDecimal(0);

    @ExcelProperty(value = "并拆发售数量", index = 19)
    private Long exchangeCardSaleSum = 0L;

    @ExcelIgnore
    private BigDecimal exchangeCardSaleAmount = new BigDecimal(0);

    /**
     * The three void reasons (return-void, manual, stocktake deficit) carry no column index; only
     * the combined void count below is exported.
     */
    @ApiModelProperty(value = "退领作废数量")
    private Long invalidSum = 0L;

    @ExcelIgnore
    private BigDecimal invalidAmount = new BigDecimal(0);

    @ApiModelProperty(value = "手动作废数量")
    private Long personInvalidSum = 0L;

    private BigDecimal personInvalidAmount = new BigDecimal(0);

    @ApiModelProperty(value = "盘亏作废数量")
    private Long countDeficitSum = 0L;

    private BigDecimal countDeficitAmount = new BigDecimal(0);

    /**
     * Exported in column 20 as the single void figure.
     */
    @ExcelProperty(value = "作废数量", index = 20)
    private Long invalidTotalSum = 0L;

    @ExcelIgnore
    private BigDecimal invalidTotalAmount = new BigDecimal(0);

    /**
     * Closing count in the last column, index 21.
     */
    @ExcelProperty(value = "结存数量", index = 21)
    private Long endSum = 0L;

    @ExcelIgnore
    private BigDecimal endAmount = new BigDecimal(0);

    /**
     * Operation type with no column index; it stays null unless set.
     */
    @ApiModelProperty(value = "操作类型")
    private String operateType;
}
