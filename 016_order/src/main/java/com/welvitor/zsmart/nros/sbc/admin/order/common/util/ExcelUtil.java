package com.welvitor.zsmart.nros.sbc.admin.order.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Reads the order import sheets (.xls or .xlsx).
 */
public class ExcelUtil {

    /**
     * The rows under the title row of the given sheet, each as its cells up to the last one used;
     * blank cells are null, the others are read as text.
     */
    public static List<Cell[]> getDataFromExcel(String fileName, InputStream inputStream, int sheetIndex)
            throws IOException {
        List<Cell[]> rows = new ArrayList<>();
        try (Workbook workbook = WorkbookFactory.create(inputStream)) {
            Sheet sheet = workbook.getSheetAt(sheetIndex);
            // Starts one row below the first row, which skips the title row; an empty sheet yields
            // an empty list.
            for (int r = sheet.getFirstRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                // Missing rows are skipped, and getLastCellNum is -1 for a row with no cells.
                if (row == null || row.getLastCellNum() < 0) {
                    continue;
                }
                // getLastCellNum is one past the last cell used, so it serves as the array length.
                Cell[] cells = new Cell[row.getLastCellNum()];
                for (int c = 0; c < cells.length; c++) {
                    Cell cell = row.getCell(c);
                    if (cell != null && cell.getCellTypeEnum() != CellType.BLANK) {
                        // Converts the cell in place, so callers can read every non-blank cell as
                        // a string.
                        cell.setCellType(CellType.STRING);
                        cells[c] = cell;
                    }
                }
                rows.add(cells);
            }
        } catch (org.apache.poi.openxml4j.exceptions.InvalidFormatException e) {
            // Format errors reach the caller as an IOException that carries the file name.
            throw new IOException(fileName + ": " + e.getMessage(), e);
        }
        return rows;
    }
}
