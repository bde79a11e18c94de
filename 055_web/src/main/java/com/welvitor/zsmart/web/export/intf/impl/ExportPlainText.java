/*
 * Writes each cell's text directly to the response's character writer with no separator between
 * cells, and ends each row with a line separator. The writer is buffered, so output reaches the
 * response only as the buffer fills or when closeDocument closes it.
 */
package com.welvitor.zsmart.web.export.intf.impl;

import com.welvitor.zsmart.web.export.intf.IExportStrategy;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServletResponse;

/**
 * Export to plain text basic class
 * 
 * 
 */
public class ExportPlainText implements IExportStrategy {
	private Writer w = null;

	public String getContentType(String charset) {
		return "text/plain;charset=" + charset;
	}

	public void initWriter(HttpServletResponse response) throws IOException {
		w = new BufferedWriter(response.getWriter());
	}

	public void createDocument() throws IOException {
	}

	public void startRow() throws IOException {
	}

	/**
	 * A null value makes Writer.write throw.
	 */
	public void writeCell(String value) throws IOException {
		w.write(value);
	}

	/**
	 * newLine emits the platform line separator.
	 */
	public void endRow() throws IOException {
		if (w instanceof BufferedWriter) {
			((BufferedWriter) w).newLine();
		} else
			new BufferedWriter(w).newLine();
	}

	public void closeDocument() throws IOException {
		w.close();
	}

}
