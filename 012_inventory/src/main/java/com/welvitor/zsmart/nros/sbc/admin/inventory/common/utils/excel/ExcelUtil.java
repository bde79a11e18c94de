/*
 * Builds an .xlsx workbook entirely in memory and returns it as a readable byte stream.
 * exportExcel writes the header row, converts each row with fastjson, writes every field as a text
 * cell, and tracks runs of equal first-field keys. mergeGroup closes each run. The run state
 * (groupStart, groupKey) passes from one iteration to the next, so rows must arrive already sorted
 * by the first field for groups to form.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.utils.excel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Writes rows as an .xlsx sheet: one header row of titles, then one row per element with the
 * named fields. With merge set, the first mergeColumns columns of consecutive rows that share the
 * first field's value (e.g. the lines of one order) are merged into one cell.
 */
public class ExcelUtil {

    /**
     * titles sizes only the header and fields sizes the data rows, so the two arrays can differ in
     * length. When rows is non-empty, fields needs at least one entry, because fields[0] is the
     * group key. Each row must serialize to a JSON object, since the result of toJSON is cast to
     * JSONObject.
     */
    public static InputStream exportExcel(List<?> rows, String[] titles, String[] fields, int mergeColumns,
                                          boolean merge) throws IOException {
        // Try-with-resources closes the workbook and the buffer even when writing fails. The
        // returned stream wraps a copy of the bytes, so it stays readable after they close.
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            Row header = sheet.createRow(0);
            for (int i = 0; i < titles.length; i++) {
                header.createCell(i).setCellValue(titles[i]);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // groupStart is a sheet row index, and data begins at sheet row 1 because row 0 holds
            // the header.
            int groupStart = 1;
            Object groupKey = null;
            for (int r = 0; r < rows.size(); r++) {
                JSONObject row = (JSONObject) JSON.toJSON(rows.get(r));
                Row line = sheet.createRow(r + 1);
                for (int i = 0; i < fields.length; i++) {
                    Object value = row.get(fields[i]);
                    // Dates become "yyyy-MM-dd HH:mm:ss" text, and every other value is stored
                    // through toString(), so numbers land in the sheet as text cells.
                    value = value instanceof Date ? format.format(value) : value;
                    line.createCell(i).setCellValue(value == null ? "" : value.toString());
                }
                Object key = row.get(fields[0]);
                // A null key always starts a new group. Example: keys A, A, B reach here at r=2
                // with a mismatch, which merges sheet rows 1 to 2 and moves groupStart to 3.
                if (r > 0 && (key == null || !key.equals(groupKey))) {
                    mergeGroup(sheet, merge, mergeColumns, groupStart, r);
                    groupStart = r + 1;
                }
                groupKey = key;
            }
            // This closes the last run. For keys A, A, B it calls mergeGroup(3, 3), which merges
            // nothing, and with no rows it calls mergeGroup(1, 0), which is also a no-op.
            mergeGroup(sheet, merge, mergeColumns, groupStart, rows.size());
            workbook.write(out);
            return new ByteArrayInputStream(out.toByteArray());
        }
    }

    private static void mergeGroup(Sheet sheet, boolean merge, int columns, int first, int last) {
        // The row bounds are inclusive, so last > first skips one-row groups. Passing columns = 0
        // or merge = false leaves the sheet unmerged.
        if (merge && last > first) {
            for (int c = 0; c < columns; c++) {
                sheet.addMergedRegion(new CellRangeAddress(first, last, c, c));
            }
        }
    }
}
