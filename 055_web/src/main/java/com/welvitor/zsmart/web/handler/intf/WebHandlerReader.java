package com.welvitor.zsmart.web.handler.intf;

import java.io.InputStream;

import org.dom4j.Document;

/**
 * WebHandler - read XML 接口类<br>
 * 
 ***/
public interface WebHandlerReader {
	/**
	 * <p>
	 * 功能: 读取XML流的内容并且转换为Document对象<br>
	 * 
	 * @param XMLInputStream
	 *            InputStream XML数据流的InputStream
	 * @param encoding
	 *            String 字符编码UTF-8等
	 * @return Document 转换得到的Document对象
	 * @throws Exception
	 *             在读取数据的过程中发送的任务异常和错误，全部抛出由调用Handler的服务<br>
	 * */

	Document readXML(InputStream XMLInputStream, String encoding)
			throws Exception;

}
