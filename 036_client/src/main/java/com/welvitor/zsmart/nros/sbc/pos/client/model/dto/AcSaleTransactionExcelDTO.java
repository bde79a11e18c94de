/*
 * Maps one row of a sale-transaction spreadsheet for EasyExcel. Each annotated field is bound to a
 * fixed zero-based column index and a header title, so rows can be read into this class or written
 * from it. Extending BaseRowModel fits the older EasyExcel row-model API.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class AcSaleTransactionExcelDTO extends BaseRowModel implements Serializable {
    /**
     * Indexes start at 1, so column 0 is not bound to any field here.
     */
    @ExcelProperty(index = 1, value = "交易流水号")
    private String outSourceOrderNo;

    @ExcelProperty(index = 2, value = "门店")
    private String shopName;

    @ExcelProperty(index = 3, value = "部组")
    private String orgName;

    @ExcelProperty(index = 4, value = "管理卡号")
    private String managementCardNo;

    @ExcelProperty(index = 5, value = "商品代码")
    private String itemCode;

    @ExcelProperty(index = 6, value = "商品条码")
    private String itemBarcode;

    @ExcelProperty(index = 7, value = "商品名称")
    private String itemName;

    @ExcelProperty(index = 8, value = "商品类型")
    private String itemCategoryName;

    @ExcelProperty(index = 9, value = "品牌名称")
    private String brandName;

    /**
     * Rates, prices, quantities and amounts use BigDecimal so they keep exact decimal values
     * instead of binary floating point.
     */
    @ExcelProperty(index = 10, value = "结算扣率")
    private BigDecimal settleDiscountRate;

    @ExcelProperty(index = 11, value = "零售单价")
    private BigDecimal salesPrice;

    @ExcelProperty(index = 12, value = "销售数量")
    private BigDecimal salesQty;

    @ExcelProperty(index = 13, value = "销售金额")
    private BigDecimal actualSaleAmount;

    @ExcelProperty(index = 14, value = "折扣金额")
    private BigDecimal discountTotalAmt;

    @ExcelProperty(index = 15, value = "收款员编码")
    private String cashierCode;

    @ExcelProperty(index = 16, value = "导购员编码")
    private String salesmanCode;
}
