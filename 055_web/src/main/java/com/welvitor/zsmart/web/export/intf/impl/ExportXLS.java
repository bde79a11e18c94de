/*
 * Builds an in-memory HSSF workbook with one sheet, adding a row on each startRow and a string
 * cell on each writeCell. The first row gets bold, grey-filled 11-point Arial, and every later row
 * gets plain 10-point Arial. closeDocument writes the workbook to the response stream. Calls go
 * initWriter, createDocument, then startRow before each row's cells, then closeDocument.
 */
package com.welvitor.zsmart.web.export.intf.impl;

import com.welvitor.zsmart.core.utils.ZSmartLogger;
import com.welvitor.zsmart.web.export.intf.IExportStrategy;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;

public class ExportXLS implements IExportStrategy {
	private OutputStream os = null;
	private HSSFWorkbook wb = null;
	private HSSFSheet sheet = null;
	private HSSFCellStyle titleStyle = null;
	private HSSFCellStyle cellStyle = null;
	private HSSFRow row = null;
	/**
	 * Starts at -1 so the first increment yields row 0; cellIndex is reset to -1 on each startRow,
	 * so every row's cells begin in column 0.
	 */
	private int rowIndex = -1;
	private HSSFCell cell = null;
	private short cellIndex = -1;
	private static final ZSmartLogger log = ZSmartLogger
			.getLogger(ExportXLS.class);

	public String getContentType(String charset) {
		return "application/vnd.ms-excel;charset=" + charset;
	}

	public void initWriter(HttpServletResponse response) throws IOException {
		os = new BufferedOutputStream(response.getOutputStream());
	}

	public void createDocument() throws IOException {
		wb = new HSSFWorkbook();
		sheet = wb.createSheet("Sheet1");

		HSSFFont font = wb.createFont();
		font.setFontName("Arial");
		font.setColor(HSSFColor.BLACK.index);
		font.setFontHeightInPoints((short) 11);
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		titleStyle = wb.createCellStyle();
		titleStyle.setFont(font);
		titleStyle.setFillForegroundColor(HSSFColor.GREY_25_PERCENT.index);
		titleStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);

		font = wb.createFont();
		font.setFontName("Arial");
		font.setColor(HSSFColor.BLACK.index);
		font.setFontHeightInPoints((short) 10);
		font.setBoldweight(HSSFFont.BOLDWEIGHT_NORMAL);
		cellStyle = wb.createCellStyle();
		cellStyle.setFont(font);

	}

	public void startRow() throws IOException {
		++rowIndex;
		row = sheet.createRow(rowIndex);
		cellIndex = -1;
	}

	/**
	 * Needs startRow first, since row is null before it. Row index 0 gets titleStyle and every
	 * later row gets cellStyle.
	 */
	public void writeCell(String value) throws IOException {
		++cellIndex;
		cell = row.createCell(cellIndex);
		cell.setCellType(HSSFCell.CELL_TYPE_STRING);

		// Logs, at debug level and once per cell, where HSSFCell was loaded from.
		log.debug("setCellValue Path: "
				+ HSSFCell.class.getClassLoader()
						.getResource("org/apache/poi/hssf/usermodel/HSSFCell.class").getPath());

		cell.setCellValue(new HSSFRichTextString(value));
		cell.setCellStyle((rowIndex == 0) ? titleStyle : cellStyle);

		// specify the column width to fit the text
		sheet.autoSizeColumn(cellIndex);
	}

	public void endRow() throws IOException {
	}

	/**
	 * Nothing reaches the response until here, because the whole workbook is written in one pass.
	 */
	public void closeDocument() throws IOException {
		wb.write(os);
		os.close();
	}
}
