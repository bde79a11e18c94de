/*
 * One imported spreadsheet row of item details for a stock record; EasyExcel maps sheet columns by
 * index into the three annotated fields.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.util.Date;

/**
 * @description 商品明细信息导入使用
 */
@Data
public class RealWarehouseStockRecordDetailImportDTO extends BaseRowModel {
    /**
     * This field, like the name, spec and date fields, has no column mapping, so the sheet does
     * not fill it.
     */
    private String realWarehouseCode;
    private String recordCode;
    @ExcelProperty(value = "SKU", index = 1)
    private String skuCode;
    private String skuName;
    private String standard;
    @ExcelProperty(value = "项目号", index = 0)
    private String productNumber;
    @ExcelProperty(value = "商品数量", index = 2)
    private Integer skuQty;
    // 点数日期
    private Date recordDate;

}
