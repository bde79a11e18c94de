/*
 * Maps one spreadsheet row of count results through EasyExcel, where each @ExcelProperty index
 * fixes which column a field occupies.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class CountDetailExcelDTO extends BaseRowModel implements Serializable {
    /**
     * Indexes start at 1, so no field of this class is bound to column 0.
     */
    @ExcelProperty(value = "卡种", index = 1)
    private String cardKind;
    @ExcelProperty(value = "卡类型", index = 2)
    private String cardType;
    @ExcelProperty(value = "面值", index = 3)
    private BigDecimal parValue;
    @ExcelProperty(value = "库存数量", index = 4)
    private Long cardSums;
    @ExcelProperty(value = "盘点数量", index = 5)
    private Long countSums;
    @ExcelProperty(value = "损溢数量", index = 6)
    private Long differNum;
}
