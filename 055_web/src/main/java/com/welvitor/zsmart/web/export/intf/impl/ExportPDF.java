/*
 * Buffers cell texts and turns each run of consecutive rows with the same cell count into one
 * iText table, so rows of differing widths land in separate tables. The page is sized once, when
 * the first row ends, from that row's text length. The whole PDF is built in a byte buffer and
 * copied to the response stream only in closeDocument. Calls go initWriter, then writeCell and
 * endRow for each row, then closeDocument.
 */
package com.welvitor.zsmart.web.export.intf.impl;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;
import com.welvitor.zsmart.web.export.intf.IExportStrategy;

import java.awt.Color;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Export PDF file
 * 
 */
public class ExportPDF implements IExportStrategy {

	/**
	 * Stays null until the first endRow; closeDocument before any row ends only closes the stream.
	 */
	private Document document = null;

	/**
	 * Font for every cell paragraph; set in createDocumentLazily, so it stays null until the first
	 * row ends.
	 */
	private Font paraFont = null;
	/**
	 * Holds the whole PDF until closeDocument copies it to os.
	 */
	private ByteArrayOutputStream baos = null;
	private OutputStream os = null;

	private int cellCount = 0;
	/**
	 * Cell count of the last ended row, which is also the column count of the rows still pending
	 * in cellList; 0 until a row ends.
	 */
	private int oldCellClount = 0;
	/**
	 * Pending cell texts in write order: rows of one width, plus the latest row.
	 */
	private List cellList = new ArrayList();
	/**
	 * Character total of the first row only; it sets the page width.
	 */
	private int rowLength = 0;

	private boolean isPageSetted = false;

	public String getContentType(String charset) {
		return "application/vnd.pdf;charset=" + charset;
	}

	public void initWriter(HttpServletResponse response) throws IOException {
		os = new BufferedOutputStream(response.getOutputStream());
	}

	public void createDocument() throws IOException {
		// The document is created lazily when the first row ends.

	}

	public void startRow() throws IOException {
	}

	/**
	 * Values must not be null, because the first row reads their length and addListToDoc calls
	 * replaceAll on every one.
	 */
	public void writeCell(String value) throws IOException {
		cellCount++;
		cellList.add(value);
		if (!isPageSetted) {
			rowLength += value.length();
		}
	}

	public void endRow() throws IOException {
		if (!isPageSetted) {
			// Page size is (first-row characters × 8) by 800 points, so 50 characters give a 400 ×
			// 800 page, with margins -10, -10, 10, 10.
			createDocumentLazily();
			isPageSetted = true;
		}

		// The first row never flushes. An empty row counts as a change and flushes every pending
		// cell.
		if (cellCount != oldCellClount && oldCellClount > 0)// If cellCount is
															// changed. output
															// the previous row
		{
			// Every cell but the just-ended row's has the old width. Example: rows of 3, 3 and 5
			// cells leave 11 listed and cellCount 5, so flushCount 6 sends the first 6 to a
			// 3-column table and keeps the last 5.
			int flushCount = cellList.size() - cellCount;
			addListToDoc(oldCellClount, cellList.subList(0, flushCount), true);

			// reset the list
			cellList = cellList.subList(flushCount, cellList.size());
		}

		oldCellClount = cellCount;
		cellCount = 0;
		// End of row.
	}

	public void closeDocument() throws IOException {
		if (document == null) {
			// No row has ended, so there is no document to write.
			os.close();
			return;
		}
		// The pending rows share one width and become the last table, drawn without the white cell
		// borders used for earlier flushes.
		addListToDoc(oldCellClount, cellList, false);
		document.close();
		// The PDF is only complete after document.close, so the copy must come after it.
		baos.writeTo(os);
		baos.close();
		os.close();
	}

	/**
	 * Generate page size during first time writing row
	 * 
	 * @throws IOException
	 */
	private void createDocumentLazily() throws IOException {
		// page width is derived from the number of characters in the first row
		document = new Document(
				PageSize.getRectangle(rowLength * 8 + " 800"), -10, -10, 10, 10);

		// Create the writer to the byteArrayOutputStream
		baos = new ByteArrayOutputStream();
		try {
			PdfWriter.getInstance(document, baos);

			// A CJK font with a UCS-2 horizontal encoding, not embedded in the file.
			BaseFont bf = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H",
					false);
			paraFont = new Font(bf, 8, Font.NORMAL);// 8 points
		} catch (DocumentException e1) {
			e1.printStackTrace();
			throw new IOException(e1.toString());
		}

		// open the document
		document.open();

	}

	private void addListToDoc(int colNum, List cellList, boolean hasWhiteBorders)
			throws IOException {
		if (colNum <= 0) {
			return;
		}

		try {
			Table table = getTable(colNum, hasWhiteBorders);
			int cellListSize = cellList.size();
			for (int i = 0; i < cellListSize; i++) {
				// Every apostrophe becomes U+2019 before the text is laid out in paraFont.
				table.addCell(new Paragraph(((String) cellList.get(i))
						.replaceAll("'", "\u2019"), paraFont));
			}
			document.add(table);
			document.add(new Paragraph(""));// Add empty paragraph in between
			// tables
		} catch (BadElementException e) {
			e.printStackTrace();
			throw new IOException(e.toString());
		} catch (DocumentException e) {
			e.printStackTrace();
			throw new IOException(e.toString());
		}
	}

	private Table getTable(int columnNum, boolean hasNoBorders)
			throws BadElementException {
		Table table = new Table(columnNum);
		table.setPadding(2);
		table.setBorder(Rectangle.NO_BORDER);
		table.setAutoFillEmptyCells(true);
		table.setCellsFitPage(true);
		// The flag only paints the default cell borders white; the outer table border is off
		// either way.
		if (hasNoBorders) {
			table.getDefaultCell().setBorderColor(Color.WHITE);
		}
		return table;
	}

	/**
	 * Stand-alone sample that writes a 5000 by 400 point PDF with two tables to a fixed local
	 * file.
	 */
	public static void main(String[] args) {

		try {
			Rectangle pageSize = PageSize.getRectangle("5000 400");
			Document document = new Document(pageSize, 50, 50, 50, 50);

			PdfWriter.getInstance(document, new FileOutputStream(
					"E:\\Hello-_5000X400.pdf"));

			document.open();

			BaseFont bf = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H",
					false);
			Font font = new Font(bf, 8, Font.UNDERLINE);// 8 points
			Paragraph para = new Paragraph("最新电影：\n矩阵''\\'’革命", font);
			document.add(para);
			document.add(new Paragraph("NOT HANDLE CHINESE:" + "最新电影："
					+ "矩阵'''’革命"));

			Table table = new Table(6);
			table.setPadding(2);
			table.setBorder(Rectangle.TOP);
			table.setBorderColor(Color.BLUE);

			table.setAutoFillEmptyCells(true);
			table.setCellsFitPage(true);
			table.addCell(para);
			table.addCell("1.1ABCDEFGHIUJUGYYVLKJIHUIHUIbjhsdfuhysadgjhkfuytvgfyulsadgf78psdgkfy8sdtrfsdyusgyrfyu");

			table.addCell(new String("1.2" + "ABCDEFGHIUJUGYYVLKJIHUIHUI"));
			table.addCell("1.3ABCDEFGHIUJUGYYVLKJIHUIHUI");
			table.addCell("1.4ABCDEFGHIUJUGYYVLKJIHUIHUI");
			table.addCell("cell test1ABCDEFGHIUJUGYYVLKJIHUIHUI");
			table.addCell("cell test2"
					+ "1ABCDEFGHIUJUGYYVLKJIHUIHUIbjhsdfuhysadgjhkfuytvgfyulsadgf78psdgkfy8sdtrfsdyusgyrfyu");
			document.add(table);

			table = new Table(3);
			table.setPadding(2);
			table.setBorder(Rectangle.NO_BORDER);
			table.getDefaultCell().setBorderColor(Color.WHITE);
			table.setAutoFillEmptyCells(true);
			table.setCellsFitPage(true);
			table.addCell(para);
			table.addCell("2.1");
			table.addCell("2.2");
			table.addCell("2.3");
			table.addCell("2.4");
			document.add(table);

			document.close();

			System.out
					.println("#################PDF Creation Finished###############");

		} catch (Exception e) {

			e.printStackTrace();

		}

	}
}
