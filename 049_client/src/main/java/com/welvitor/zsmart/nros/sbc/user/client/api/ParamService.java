package com.welvitor.zsmart.nros.sbc.user.client.api;

/**
 * 参数信息
 */
public interface ParamService {
	/**
	 * 查询系统配置内容
	 */
	public String getParam(String paramName);


}
