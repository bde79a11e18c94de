/*
 * Reads the request body as XML in the request's character encoding, passes the parsed document
 * with the request and response to the engine, and turns the engine's result into bytes through
 * the writer. The reader, engine and writer are all obtained from WebAdapt. Any throwable along
 * the way is logged and converted into an error payload by ExecutionSerializer instead of
 * propagating.
 */
package com.welvitor.zsmart.web.handler;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.dom4j.Document;

/**
 * webhandler处理类
 *
 */
public class WebHandler {

	private static final Logger _logger = Logger.getLogger(WebHandler.class);

	public WebHandler() {
	}

	public byte[] execute(HttpServletRequest req, HttpServletResponse res) {
		_logger.debug("WebHandler deal start...");
		long startTime = System.currentTimeMillis();
		// Null when the request names no encoding; the reader receives it unchanged.
		String encoding = req.getCharacterEncoding();
		byte[] result = null;
		try {
			ServletInputStream is = req.getInputStream();
			Document doc = WebAdapt.getReader().readXML(is, encoding);

			Object object = WebAdapt.getEngine().execute(doc, req, res);

			result = WebAdapt.getWriter().packageObject(object);

			long endTime = System.currentTimeMillis();
			_logger.debug("WebHandler deal time : " + (endTime - startTime));
		} catch (Throwable exception) {
			_logger.error("Execute Error:" + exception.getMessage(), exception);
			result = ExecutionSerializer.packageException(exception);
		}
		return result;
	}

	/**
	 * Serializes a two-element list and prints it with the platform default charset.
	 */
	public static void main(String[] args) throws Exception {
		List a = new ArrayList();
		a.add("a");
		a.add("b");
		byte[] b = ExecutionSerializer.packageObject(a);
		System.out.print(new String(b));
	}

}
