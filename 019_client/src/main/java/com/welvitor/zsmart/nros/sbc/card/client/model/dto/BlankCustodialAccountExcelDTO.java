/*
 * Holds one row of a blank-card custody ledger for Excel reading or writing with EasyExcel. For
 * each card type, face value, keeper, store and storage location, it carries the opening count,
 * the stock movement counts and the closing count. Each ExcelProperty binds a field to a fixed
 * column index from 1 to 14. The id fields have no ExcelProperty, so they stay off the sheet and
 * are described only as API model data.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BlankCustodialAccountExcelDTO extends BaseRowModel implements Serializable {

    //卡类型id
    @ApiModelProperty("卡类型id")
    private Long cardTypeId;

    //卡类型
    @ExcelProperty(index = 1,value = "卡类型")
    private String cardType;

    //面值金额
    @ExcelProperty(index = 2,value = "面值金额")
    private BigDecimal cardValue;

    //保管人id
    @ApiModelProperty("保管人id")
    private Long keeperId;
    //保管人
    @ExcelProperty(index = 3,value = "保管人")
    private String keeper;

    //门店id
    @ApiModelProperty("门店id")
    private Long storeId;

    //店名
    @ExcelProperty(index = 4,value = "门店")
    private String storeName;

    //保管地点id
    @ApiModelProperty("保管地点id")
    private Long departmentId;

    //保管地点
    @ExcelProperty(index = 5,value = "保管地点")
    private String departmentName;

    //期初数量
    @ExcelProperty(index = 6,value = "期初数量")
    private Long beginSum = 0L;

    //入库数量
    @ExcelProperty(index = 7,value = "入库数量")
    private Long purchaseInputSum = 0L;

    //拨入数量
    @ExcelProperty(index = 8,value = "拨入数量")
    private Long allocateInSum = 0L;

    //拨出数量
    @ExcelProperty(index = 9,value = "拨出数量")
    private Long allocateOutSum = 0L;

    //建卡数量
    @ExcelProperty(index = 10,value = "建卡数量")
    private Long buildSum = 0L;

    //作废数量
    @ExcelProperty(index = 11,value = "作废数量")
    private Long invalidSum = 0L;

    //盘入数量
    @ExcelProperty(index = 12,value = "盘点入库")
    private Long incomeInputSum = 0L;

    //盘出
    @ExcelProperty(index = 13,value = "盘点作废")
    private Long lossInvalid = 0L;

    //结存数量
    @ExcelProperty(index = 14,value = "结存数量")
    private Long endSum = 0L;
}
