/*
 * Holds one row of a cashier error-account adjustment bill for spreadsheet export through
 * EasyExcel, whose ExcelProperty annotations give each column's header text and its position.
 * Lombok's @Data generates the getters and setters that the exporter reads.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class PosCashierErrorAdjustBillExportDTO extends BaseRowModel implements Serializable {

    @ExcelProperty(value = "记录编号", index = 1)
    private String billNo;

    @ExcelProperty(value = "门店名称", index = 2)
    private String storeName;

    @ExcelProperty(value = "收款员代码", index = 3)
    private String cashierUserCode;

    @ExcelProperty(value = "收款员名称", index = 4)
    private String cashierUserName;

    /**
     * Has no ExcelProperty, so the raw date is not exported as a column of its own; the text in
     * errorAccountDateFormat below fills the date column instead, and that column stays empty
     * unless the caller sets the string.
     */
    private Date errorAcountDate;

    @ExcelProperty(value = "错账日期", index = 5)
    private String errorAccountDateFormat;

    @ExcelProperty(value = "原支付方式代码", index = 6)
    private String originalPaymentCode;

    @ExcelProperty(value = "原支付方式名称", index = 7)
    private String originalPaymentName;

    @ExcelProperty(value = "原调账金额", index = 8)
    private BigDecimal originalAdjustAmount;

    @ExcelProperty(value = "调整支付方式代码", index = 9)
    private String adjustPaymentCode;

    @ExcelProperty(value = "调整支付方式名称", index = 10)
    private String adjustPaymentName;

    @ExcelProperty(value = "调整金额", index = 11)
    private BigDecimal adjustAmount;

    @ExcelProperty(value = "审核人", index = 12)
    private String auditor;

    @ExcelProperty(value = "审核状态", index = 13)
    private String auditStatusDesc;

    @ExcelProperty(value = "审核时间", index = 14)
    private Date auditTime;
}
