/*
 * Reads the first sheet of the Excel workbook named by FILE_NAME in the request dictionary and
 * stores each data row as a DynamicDict under EXLLOAD. Row 0 supplies upper-cased column names
 * that key the later rows. A BATCH_ID column gets a generated batch label instead of its cell
 * text, and five required columns store their own name as ERRORCODE when blank. Any exception is
 * printed and swallowed, so callers see no error.
 */
package com.welvitor.zsmart.oss.provision.pageConfig.util;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

import java.io.FileInputStream;
import java.io.InputStream;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class BatchTemplateDAO implements IAction {

    /**
     * Shared by every instance and raised once per completed load, so all rows of one file share a
     * label and the next file gets the next number.
     */
    private static int batch_no = 0;

    /**
     * Always returns 0, whether or not the file could be read.
     */
    public int perform(DynamicDict aDict) throws BaseAppException {
        readXls(aDict);
        return 0;
    }

    //读取Excel文件
    public void readXls(DynamicDict aDict) throws BaseAppException {
        String file_name = (String) aDict.getValueByName("FILE_NAME");
        Workbook rwb = null;
        try {
            InputStream is = new FileInputStream(file_name);
            rwb = Workbook.getWorkbook(is);
            Sheet st = rwb.getSheet(0);
            int rsRows = st.getRows();
            int rsCol = st.getColumns();
            // Header names are upper-cased so the column checks below match whatever case the
            // sheet uses.
            String[] headers = new String[rsCol];

            for (int k = 0; k < rsCol; k++) {
                Cell c00 = st.getCell(k, 0);
                String strc00 = c00.getContents();
                headers[k] = strc00.toUpperCase();
            }
            // Starts at row 1 because row 0 holds the headers, so a sheet with only a header row
            // adds nothing.
            for (int i = 1; i < rsRows; i++) {
                DynamicDict row = new DynamicDict();
                for (int j = 0; j < rsCol; j++) {
                    Cell c00 = st.getCell(j, i);
                    String strc00 = c00.getContents();
                    //检测是否为空记录
                    if ("BATCH_ID".equals(headers[j])) {
                        // With batch_no at 0 this stores "BUTCH0", ignoring the cell's contents.
                        row.setValueByName(headers[j], new StringBuffer().append("BUTCH").append(batch_no).toString());
                    } else if ("CITY_NO".equals(headers[j])) {
                        if (!"".equals(strc00)) {
                            row.setValueByName(headers[j], strc00);
                        } else {
                            // A blank required cell stores the column name under ERRORCODE and
                            // leaves that column unset in the row.
                            row.setValueByName("ERRORCODE", headers[j]);
                        }
                    } else if ("BUREAU_NO".equals(headers[j])) {
                        if (!"".equals(strc00)) {
                            row.setValueByName(headers[j], strc00);
                        } else {
                            row.setValueByName("ERRORCODE", headers[j]);
                        }
                    } else if ("NEW_NUMBER".equals(headers[j])) {
                        if (!"".equals(strc00)) {
                            row.setValueByName(headers[j], strc00);
                        } else {
                            row.setValueByName("ERRORCODE", headers[j]);
                        }
                    } else if ("SERVICE_NO".equals(headers[j])) {
                        if (!"".equals(strc00)) {
                            row.setValueByName(headers[j], strc00);
                        } else {
                            row.setValueByName("ERRORCODE", headers[j]);
                        }
                    } else if ("ACTION_NO".equals(headers[j])) {
                        if (!"".equals(strc00)) {
                            row.setValueByName(headers[j], strc00);
                        } else {
                            row.setValueByName("ERRORCODE", headers[j]);
                        }
                    } else {
                        row.setValueByName(headers[j], strc00);
                    }
                }
                aDict.setValueByName("EXLLOAD", row, 1);
            }
            // Reached only if every row was read without an exception.
            batch_no++;
            rwb.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
