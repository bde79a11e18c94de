/*
 * Defines one row of a stock-count spreadsheet for EasyExcel, recording a card number range held
 * by a keeper, and each @ExcelProperty binds a field to a column index and header.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class StockCountInputExport extends BaseRowModel implements Serializable {

    /**
     * Indexes start at 1, so no field is mapped to column 0.
     */
    @ExcelProperty(index = 1, value = "保管人")
    private String keeper;

    @ExcelProperty(index = 2, value = "开始卡号")
    private String startNumber;

    @ExcelProperty(index = 3, value = "结束卡号")
    private String endNumber;

    @ExcelProperty(index = 4, value = "卡类型")
    private String cardType;

    @ExcelProperty(index = 5, value = "卡面值")
    private BigDecimal cardValue;

    /**
     * This is read as the number of cards in the range and is never derived from startNumber and
     * endNumber here.
     */
    @ExcelProperty(index = 6, value = "号段数量")
    private Long cardSums;
}
