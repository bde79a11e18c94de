/*
 * Holds one row of the self-sale report spreadsheet for EasyExcel. Each field's ExcelProperty
 * index fixes its column order, from 1 to 16, and its value gives the header text. Lombok
 * generates the accessors the library uses to read and fill cells. No amount is computed here, so
 * whoever fills a row must set the two difference columns to match their headers. For example,
 * 审核金额 100 and 销售金额 90 give differentAmount 10, and an adjustAmount of -3 then gives
 * adjustDifferentAmount 7.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok Data supplies getters, setters, equals, hashCode and toString over the sixteen column
 * fields; BaseRowModel is the EasyExcel 1.x base type for row models.
 */
@Data
public class PosSelfSaleReportExcelDTO extends BaseRowModel implements Serializable {
    /**
     * 日期
     */
    @ExcelProperty(index = 1, value = "日期")
    private String billDateText;
    /**
     * 门店
     */
    @ExcelProperty(index = 2, value = "门店")
    private String storeName;
    /**
     * 部门
     */
    @ExcelProperty(index = 3, value = "部门")
    private String groupOrgName;
    /**
     * 铺位
     */
    @ExcelProperty(index = 4, value = "铺位")
    private String counterName;
    /**
     * 合同号
     */
    @ExcelProperty(index = 5, value = "合同号")
    private String contractCode;
    /**
     * 供货商名称
     */
    @ExcelProperty(index = 6, value = "供货商名称")
    private String supplierName;
    /**
     * 录入金额
     */
    @ExcelProperty(index = 7, value = "录入金额")
    private BigDecimal inputAmount;
    /**
     * 销售金额
     */
    @ExcelProperty(index = 8, value = "销售金额")
    private BigDecimal salesAmount;
    /**
     * 确认金额
     */
    @ExcelProperty(index = 9, value = "确认金额")
    private BigDecimal affirmAmount;
    /**
     * 管理卡折扣金额
     */
    @ExcelProperty(index = 10, value = "管理卡折扣金额")
    private BigDecimal discountAmount;
    /**
     * 调账金额
     */
    @ExcelProperty(index = 11, value = "调账金额")
    private BigDecimal adjustAmount;
    /**
     * 差额（审核金额-销售金额）
     */
    @ExcelProperty(index = 12, value = "差额（审核金额-销售金额）")
    private BigDecimal differentAmount;
    /**
     * 调账差额（调账金额+差额）
     */
    @ExcelProperty(index = 13, value = "调账差额（调账金额+差额）")
    private BigDecimal adjustDifferentAmount;
    /**
     * 审核状态
     */
    @ExcelProperty(index = 14, value = "审核状态")
    private String auditStatusText;
    /**
     * 审核人
     */
    @ExcelProperty(index = 15, value = "审核人")
    private String auditor;
    /**
     * 审核时间
     */
    @ExcelProperty(index = 16, value = "审核时间")
    private Date auditTime;

    /**
     * Keeping this at 1 lets rows serialized earlier still deserialize after compatible class
     * changes; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
