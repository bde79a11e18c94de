package com.welvitor.zsmart.web.handler;

import com.welvitor.zsmart.web.handler.intf.WebHandlerReader;
import com.welvitor.zsmart.web.handler.intf.WebHandlerWriter;
import com.welvitor.zsmart.web.handler.intf.WebServiceEngine;
import com.welvitor.zsmart.web.handler.intf.impl.WebHandlerReaderImpl;
import com.welvitor.zsmart.web.handler.intf.impl.WebHandlerWriterImpl;
import com.welvitor.zsmart.web.handler.intf.impl.WebServiceEngineImpl;

/**
 * This class is adaption for web and core. It supplies the reader, the
 * execution engine and the writer implementations used by the web layer.
 */
public class WebAdapt {

	/**
	 * 
	 * @return the reader of web.
	 */
	public static WebHandlerReader getReader() {
		// The caller owns the returned reader. No state is kept here.
		return new WebHandlerReaderImpl();
	}

	/**
	 * 
	 * @return the excecution engine of business logic.
	 */
	public static WebServiceEngine getEngine() {
		// A new engine is created for each call, so engine state cannot carry over between
		// requests.
		return  new WebServiceEngineImpl();
	}

	/**
	 * 
	 * @return the data writer of web.
	 */
	public static WebHandlerWriter getWriter() {
		return new WebHandlerWriterImpl();
	}

}
