/*
 * Streams a file from disk to the client as an attachment, for GET and POST alike. The file is
 * named by the fileName and filePath request parameters. Its path is resolved to canonical form,
 * and the request is refused with 403 unless the file lies under the configured
 * uploadFileDirectory.
 */
package com.welvitor.zsmart.web.servlet;

import com.welvitor.zsmart.web.resource.Common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class DownloadServlet extends HttpServlet
{

	public DownloadServlet()
	{
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		doGet(request, response);
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		request.setCharacterEncoding(LOCAL_CHARSET);
		String fileName = request.getParameter("fileName");
		// Without fileName, the response ends with no body and no error status.
		if(fileName == null)
			return;
		// re-decode the raw parameter bytes with the platform charset
		fileName = new String(fileName.getBytes("ISO-8859-1"));
		String filePath = request.getParameter("filePath");
		if(filePath == null || filePath.trim().equals(""))
			filePath = Common.getConfig("uploadFileDirectory");
		else
			filePath = new String(filePath.getBytes("ISO-8859-1"));
		// Encodes the name with the platform charset and maps each byte to one char, so the
		// Content-Disposition header carries those raw bytes.
		String fileName_display = new String(fileName.getBytes(), "ISO-8859-1");
		response.setContentType("APPLICATION/OCTET-STREAM;charset=UTF-8");
		response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName_display + "\"");
		// Canonical form removes ".." and links before the prefix test. For example, with base
		// /data/up, filePath /data/up/../etc and fileName x resolve to /etc/x, which gets 403. The
		// trailing separator keeps /data/up2/x from passing.
		File f = new File(filePath, fileName).getCanonicalFile();
		String baseDir = new File(Common.getConfig("uploadFileDirectory")).getCanonicalPath() + File.separator;
		if(!f.getPath().startsWith(baseDir))
		{
			// reset() drops the attachment headers set above, so only the error is sent.
			response.reset();
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		// File.length() gives 0 for a missing file. The FileNotFoundException below is then only
		// logged, leaving an empty attachment.
		response.setContentLength((int)f.length());
		ServletOutputStream sos = null;
		FileInputStream fin = null;
		try
		{
			fin = new FileInputStream(f);
			sos = response.getOutputStream();
			byte readBuf[] = new byte[8192];
			int readBytes = 0;
			while((readBytes = fin.read(readBuf)) != -1) 
				sos.write(readBuf, 0, readBytes);
		}
		catch(FileNotFoundException e)
		{
			logger.error("Download file exception:" + e.getMessage());
		}
		catch(Exception e)
		{
			logger.error("Download file exception:" + e.getMessage());
		}
		finally
		{
			// Each stream closes in its own try, so a failure while closing the output still lets
			// the input close.
			if(sos != null)
				try
				{
					sos.flush();
					sos.close();
				}
				catch(IOException e1)
				{
					logger.error("Download file exception:" + e1.getMessage());
				}
			if(fin != null)
				try
				{
					fin.close();
				}
				catch(IOException e)
				{
					logger
						.error("Download file exception:" + e.getMessage());
				}
		}
	}

	private static final long serialVersionUID = 1L;

	private static final String LOCAL_CHARSET = "UTF-8";

	public static final Logger logger = Logger.getLogger(DownloadServlet.class);

}
