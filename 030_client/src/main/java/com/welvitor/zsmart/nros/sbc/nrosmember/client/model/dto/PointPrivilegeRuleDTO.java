package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 积分权益制定的实体类
 */
@Data
public class PointPrivilegeRuleDTO extends BaseModel
{

	/**
	* 有效期类型
	*/
	private String expiryDateType;

	/**
	* 有效期时长，如：90天
	*/
	private Integer expiryDays;

	/**
	* 有效期当年起，如：领取当年
	*/
	private String afterReceiveYear;

	/**
	* 有效期指定日期
	*/
	private String specifiedDate;

	/**
	* 订单金额积分倍数
	*/
	private BigDecimal orderAmountPointMultiple;

	/**
	* 积分权益规则说明
	*/
	private String pointPrivilegeRuleDesc;
}
