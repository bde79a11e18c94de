package com.welvitor.zsmart.web.handler.intf;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Document;

/**********
 * <ul>
 * <li>说明: 引擎接口，所有引擎的实现或扩展需要继承此接口<br>
 * <li>功能: 通过HttpServletRequest得到的数据，获取相应的输入参数的XML格式数据的Document对象<br>
 * 然后经过引擎执行逻辑而得到结果并返回<br>
 * <li>实现： 实现此接口，具体来获取输入参数的XML格式数据的Document对象，经过引擎执行逻辑而得到结果而且返回<br>
 * </ul>
 * 
 * **********/
public interface WebServiceEngine {

	/**********
	 * <p>
	 * 功能: 获取到的输入参数XML格式转换为Document对象并执行相应的命令
	 * 
	 * @param doc
	 *            Document 输入参数的XML格式<br>
	 * @return Object 得到的处理结果<br>
	 * @throws Exception
	 *             可抛出服务异常和服务错误，并且由调用此接口的服务全局捕捉处理<br>
	 * 
	 * **********/
	Object execute(Document doc, HttpServletRequest req, HttpServletResponse res)
			throws Exception;

}
