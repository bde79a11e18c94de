package com.welvitor.zsmart.nros.sbc.admin.item.common.utils;

import com.alibaba.excel.metadata.Sheet;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemExcelModelDto;

/**
 * Sheets for the item Excel export.
 */
public class EasyExcelUtils {

    /**
     * First sheet, header taken from the item export model's columns.
     */
    public static Sheet createDefaultSheet() {
        // A new sheet is built on each call, so a caller can change the returned one without
        // affecting other callers.
        Sheet sheet = new Sheet(1, 0, ItemExcelModelDto.class);
        // Column widths follow the cell content instead of a fixed width.
        sheet.setAutoWidth(Boolean.TRUE);
        return sheet;
    }
}
