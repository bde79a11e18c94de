package com.welvitor.zsmart.web.handler.intf;

/**
 * WebHandler - 将处理结果写成字节数组的接口<br>
 * 
 ***/
public interface WebHandlerWriter {
	/**
	 * <p>
	 * 功能: 写入响应包中的数据并且返回字节型的响应包<br>
	 * 
	 * @param result
	 *            Object 由引擎返回的Object
	 * @return byte[] 产生的结果数组
	 * @throws Exception
	 *             在此过程中发生的所有任务异常和错误，有调用Handler的服务全局处理<br>
	 * */
	byte[] packageObject(Object result) throws Exception;
}
