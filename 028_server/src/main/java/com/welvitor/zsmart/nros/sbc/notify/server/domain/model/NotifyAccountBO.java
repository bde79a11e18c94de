package com.welvitor.zsmart.nros.sbc.notify.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.Date;

import lombok.Data;

/**
 * 通知中间表
 *
 */
@Data
public class NotifyAccountBO extends BaseModel {

	/** 通知主表Code */
	private String notifyCode;
	/** 用户ID */
	private Long accountId;
	/** 阅读状态 */
	private String readStatus;
	/** 阅读时间 */
	private Date readTime;

}
