/*
 * Models one spreadsheet row of a payment record for export: Lombok generates the accessors, and
 * EasyExcel places each field that carries @ExcelProperty in the column at its index, with dates
 * formatted by the given pattern.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class PosDemandNoteExportDTO extends BaseRowModel implements Serializable {

    /**
     * EasyExcel column indices count from zero, so this is the second column; no field here claims
     * indices 0, 2, 3 or 7.
     */
    @ExcelProperty(value = "记录编号" , index = 1)
    private String billNo;

    private Integer billType;

    private String billTypeTest;

    private Long storeId;

    private String storeName;

    @ExcelProperty(value = "缴款时间" , index = 4,format ="yyyy-MM-dd HH:mm:ss")
    private Date    inputTime;

    @ExcelProperty(value = "收款员编号" , index = 5)
    private String cashierUserCode;

    @ExcelProperty(value = "收款员" , index = 6)
    private String cashierUserName;

    private String groupOrgId;

    private String groupOrgName;
    //实际金额
    @ExcelProperty(value = "实退金额" , index = 8)
    private BigDecimal actualAmount;

    @ExcelProperty(value = "应退金额" , index = 9)
    private BigDecimal salseAmount;
    //审核金额（确认金额）
    @ExcelProperty(value = "审核金额" , index = 10)
    private BigDecimal auditAmount;

    @ExcelProperty(value = "长短款" , index = 11)
    private BigDecimal differenceAmount;

    @ExcelProperty(value = "审核人" , index = 12)
    private String auditor;

    @ExcelProperty(value = "审核时间" , index = 13, format = "yyyy-MM-dd HH:mm:ss")
    private Date auditTime;

    /**
     * This numeric status carries no column annotation; only its text form at index 14 has one.
     */
    private Integer auditStatus;
    //审核状态
    @ExcelProperty(value = "审核状态" , index = 14)
    private String auditStatusText;

    private Long orgId;

}
