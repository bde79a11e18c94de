/*
 * One EasyExcel row for exporting stock record lines, where each annotated field fills the column
 * at its index under the given header. Columns follow declaration order from 0 to 11, except that
 * shopName sits at 12.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

@Data
public class RealWarehouseStockRecordDetailExportDTO extends BaseRowModel {

    @ExcelProperty(index = 0, value = "店铺编码")
    private String shopCode;

    /**
     * Declared second but written last, so the shop name appears after the record type column.
     */
    @ExcelProperty(index = 12, value = "店铺名称")
    private String shopName;

    @ExcelProperty(index = 1, value = "仓库编码")
    private String realWarehouseCode;

    @ExcelProperty(index = 2, value = "仓库名称")
    private String realWarehouseName;

    @ExcelProperty(index = 3, value = "单据号")
    private String recordCode;

    @ExcelProperty(index = 4, value = "商品编码")
    private String skuCode;

    @ExcelProperty(index = 5, value = "项目号")
    private String productNumber;

    @ExcelProperty(index = 6, value = "商品名称")
    private String skuName;

    @ExcelProperty(index = 7, value = "商品规格")
    private String standard;

    @ExcelProperty(index = 8, value = "需求数量")
    private Integer skuQty;

    @ExcelProperty(index = 9, value = "实发数量")
    private Integer realQty;

    @ExcelProperty(index = 10, value = "单据时间")
    private String recordDate;

    /**
     * 单据类型
     */
    @ExcelProperty(index = 11, value = "单据类型")
    private String recordType;

    /**
     * Has no ExcelProperty annotation, so no column index or header is assigned to it here.
     */
    private String applier;
}
