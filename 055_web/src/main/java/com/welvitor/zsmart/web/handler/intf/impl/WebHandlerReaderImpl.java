/*
 * Parses the stream into a dom4j Document by delegating to XMLDom4jUtils.fromXML with the given
 * encoding.
 */
package com.welvitor.zsmart.web.handler.intf.impl;

import com.welvitor.zsmart.core.utils.XMLDom4jUtils;
import com.welvitor.zsmart.web.handler.intf.WebHandlerReader;

import java.io.InputStream;

import org.dom4j.Document;

public class WebHandlerReaderImpl implements WebHandlerReader {

	public Document readXML(InputStream XMLInputStream, String encoding)
			throws Exception {
		return XMLDom4jUtils.fromXML(XMLInputStream, encoding);
	}

}
