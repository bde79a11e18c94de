/*
 * Describes one callable action: its name, meaning, the service involved and that service's URI.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ActionVO extends BaseModel {
	/**
	 * Starts at 1 for every new instance unless a setter overrides it.
	 */
	private Integer actionId = 1;
	private String actionName;
	/**
	 * 释意
	 */
	private String desc;
	
	/**
	 * 涉及服务名
	 */
	private String targetService;
	
	/**
	 * 接口URI
	 */
	private String servicURI;
}
