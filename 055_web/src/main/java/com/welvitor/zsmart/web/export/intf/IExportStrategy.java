package com.welvitor.zsmart.web.export.intf;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

/**
 * Call order is initWriter, createDocument, then startRow, writeCell and endRow for each row, and
 * closeDocument last; implementations buffer or flush according to this sequence.
 */
public interface IExportStrategy {
	/**
	 * Get file content type interface
	 * 
	 */
	public String getContentType(String output_Encoding);

	/**
	 * Initialize writer interface
	 * 
	 */
	public void initWriter(HttpServletResponse response) throws IOException;

	/**
	 * Create document interface
	 * 
	 */
	public void createDocument() throws IOException;

	/**
	 * Start each row data interface
	 * 
	 */
	public void startRow() throws IOException;

	/**
	 * Create each cell data interface
	 * 
	 */
	public void writeCell(String value) throws IOException;

	/**
	 * Finished each row data interface
	 * 
	 */
	public void endRow() throws IOException;

	/**
	 * Close document interface
	 * 
	 */
	public void closeDocument() throws IOException;
}
