package com.welvitor.zsmart.web.servlet;

import com.welvitor.zsmart.web.resource.Common;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadBase;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.log4j.Logger;

public class UploadServlet extends HttpServlet
{
    // log
    private static final Logger logger = Logger.getLogger(UploadServlet.class);    

	private static final String LOCAL_CHARSET = "UTF-8";
    
	/**
	 * Constructor of the object.
	 */
	public UploadServlet()
	{
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy()
	{
		super.destroy();
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		upload(request, response);
	}

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		upload(request, response);
	}

	private void upload(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		request.setCharacterEncoding(LOCAL_CHARSET);
		response.setContentType("text/plain; charset=UTF-8");
		String nextLink = null;
		// The split keeps at most 10 parts: the target page, an optional query string, and
		// "reload". For example, "list.jsp;id=5;reload" redirects to "list.jsp?id=5" without
		// reading the upload.
		String nextLinkStr[] = request.getParameter("nextlink").split(";", 10);
		if(nextLinkStr != null && nextLinkStr.length > 0)
		{
			nextLink = nextLinkStr[0];
			logger.info("nextLink = " + nextLink);
			if(nextLinkStr.length > 1 && !nextLinkStr[1].equals(""))
				nextLink = nextLink + "?" + nextLinkStr[1];
			if(nextLinkStr.length > 2 && nextLinkStr[2].equals("reload"))
			{
				Common.gotoAnotherLink(this, request, response, null, nextLink);
				return;
			}
		}
		String flowError = null;
		
		String uploadFileSizeMax = "";
		try
		{
			DiskFileItemFactory factory = new DiskFileItemFactory();
			String uploadThresholdSize = Common.getConfig("uploadThresholdSize");
			String uploadRepository = Common.getConfig("uploadRepository");
		    uploadFileSizeMax = Common.getConfig("uploadFileSizeMax");
			String uploadFileDirectory = Common.getConfig("uploadFileDirectory");
			// Items larger than this many bytes are spooled to uploadRepository instead of being
			// kept in memory.
			factory.setSizeThreshold(Integer.parseInt(uploadThresholdSize));
			factory.setRepository(new File(uploadRepository));
			ServletFileUpload upload = new ServletFileUpload(factory);
			// The limit applies to the whole request body; exceeding it raises
			// SizeLimitExceededException, which is caught below.
			upload.setSizeMax(Long.parseLong(uploadFileSizeMax));
			List items = upload.parseRequest(request);
			for(int i = 0; i < items.size(); i++)
			{
				FileItem item = (FileItem)items.get(i);
				if(item.isFormField())
					continue;
				String fileSrc = item.getName();
				String tmpFileName = fileSrc;
				// drop any client-side directory part, Windows or Unix style
				tmpFileName = tmpFileName.substring(Math.max(tmpFileName.lastIndexOf("\\"), tmpFileName.lastIndexOf("/")) + 1);
				int filecount = 0;
				// uploadFileDirectory is concatenated directly, so it has to end with a separator.
				String uploadFilePath = uploadFileDirectory + tmpFileName;
				File file = new File(uploadFilePath);
				String fileSize = String.valueOf(item.getSize());
				// A zero-byte file stops the loop, so later items in the same request are not
				// written.
				if(fileSize.equals("0"))
				{
					flowError = "UPLOAD_FILE_CAN_NOT_BE_EMPTY";
					logger.error("File can not be empty!");
					break;
				}
				String newFileName = tmpFileName;
				// append a counter to the name until it no longer clashes with an existing file
				for(; file.exists(); file = new File(uploadFilePath))
				{
					filecount++;
					// The counter is always applied to the original name, never stacked.
					// "report.txt" becomes "report_1.txt", then "report_2.txt"; "README" becomes
					// "README_1".
					if(tmpFileName.lastIndexOf(".") < 0)
						newFileName = tmpFileName + "_" + filecount;
					else
					{
						String suffix = tmpFileName.substring(tmpFileName.lastIndexOf(".") + 1);
						String leftFileName = tmpFileName
							.substring(0, tmpFileName.lastIndexOf("."));
						newFileName = leftFileName + "_" + filecount + "." + suffix;
					}
					uploadFilePath = uploadFileDirectory + newFileName;
				}

				item.write(new File(uploadFilePath));
				// These attributes are overwritten for each file, so only the last written file's
				// details reach the next page.
				request.setAttribute("fileName", newFileName);
				request.setAttribute("fileSrc", fileSrc);
				request.setAttribute("fileSize", fileSize);
				request.setAttribute("filePath", uploadFilePath);
				logger.info("UploadFile success:" + uploadFilePath);
			}

		}
		catch(FileUploadBase.SizeLimitExceededException e)
		{
			logger.error(Common.getCommonRes("S-WEB-00001") + uploadFileSizeMax + "kb", e);
			flowError = "UPLOAD_FILE_MAX";
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			flowError = "UPLOAD_FAIL";
		}
		// flowError stays null when every file was written; this same call handles both success
		// and failure.
		Common.gotoAnotherLink(this, request, response, flowError, nextLink);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException
	{
	}
}
