/*
 * Row model for an EasyExcel sheet of per-cashier sales totals. Each field binds to a fixed column
 * through its @ExcelProperty index, with the Chinese value as that column's header text. Lombok
 * @Data supplies the getters and setters that the library reads and writes through. Indexes run
 * from 1 to 11, so column 0 has no field mapped to it.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class CashierSalesExcelDTO extends BaseRowModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The money columns are BigDecimal, so amounts keep exact decimal digits and are not rounded
     * as binary floating point.
     */
    @ExcelProperty(index = 1, value = "销售金额")
    private BigDecimal salesAmount;

    /**
     * 退款金额
     */
    @ExcelProperty(index = 2, value = "退款金额")
    private BigDecimal refundAmount;

    /**
     * 收款金额
     */
    @ExcelProperty(index = 3, value = "收款金额")
    private BigDecimal incomeAmount;

    /**
     * 折扣金额
     */
    @ExcelProperty(index = 4, value = "折扣金额")
    private BigDecimal discountAmount;

    /**
     * 销售次数
     */
    @ExcelProperty(index = 5, value = "销售次数")
    private Integer salesCount;

    /**
     * 退款次数
     */
    @ExcelProperty(index = 6, value = "退款次数")
    private Integer refundCount;

    /**
     * 日期
     */
    @ExcelProperty(index = 7, value = "日期")
    private String dates;

    /**
     * 收款员编码
     */
    @ExcelProperty(index = 8, value = "收款员编码")
    private String cashierCode;

    /**
     * 收款员姓名
     */
    @ExcelProperty(index = 9, value = "收款员姓名")
    private String cashierName;

    /**
     * The store id is held as a Long, so it is a numeric cell, unlike the text columns for code,
     * name and date.
     */
    @ExcelProperty(index = 10, value = "门店id")
    private Long storeOrgId;

    @ExcelProperty(index = 11, value = "门店名称")
    private String storeName;

}
