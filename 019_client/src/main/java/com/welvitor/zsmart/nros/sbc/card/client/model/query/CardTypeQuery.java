/*
 * Carries the criteria for querying card types, alongside whatever BaseQuery supplies: card kind,
 * fees, yes/no feature flags, card-number rules, audit details and organisation scope. It holds no
 * logic of its own, and Lombok generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class CardTypeQuery extends BaseQuery implements Serializable {

	//用于记录卡类型修改
	@ApiModelProperty(value = "用于记录卡类型修改")
	private Long relatedId;

	@ApiModelProperty(value = "卡种ID")
	private Long cardKindId;

	@ApiModelProperty(value = "卡种名称")
	private String cardKindName;

	@ApiModelProperty(value = "卡类型")
	private String cardType;

	@ApiModelProperty(value = "卡类型编号")
	private String cardTypeCode;

	/**
	 * Money values use BigDecimal to keep exact decimal amounts.
	 */
	@ApiModelProperty(value = "铺底金额")
	private BigDecimal deposit;

	//卡费
	@ApiModelProperty(value = "卡费")
	private BigDecimal cardFee;

	@ApiModelProperty(value = "有效期")
	private String expirationTime;

	/**
	 * Each of these flags is a String holding "0" or "1", so callers compare text rather than
	 * booleans.
	 */
	@ApiModelProperty(value = "[0]否[1]是")
	private String allowReceiveRefuse;

	@ApiModelProperty(value = "[0]否[1]是")
	private String bindingMember;

	@ApiModelProperty(value = "[0]否[1]是")
	private String comsumeOnline;

	@ApiModelProperty(value = "[0]否[1]是")
	private String sendCoupon;

	@ApiModelProperty(value = "关联定义的卡号规则")
	private Long concreteCardRuleId;

	@ApiModelProperty(value = "实体卡号规则名称")
	private String concreteCardRuleName;

	/**
	 * Electronic cards reference their own number rule, separate from the physical-card rule
	 * above.
	 */
	@ApiModelProperty(value = "关联定义的卡号规则")
	private Long eleCardRuleId;

	@ApiModelProperty(value = "电子卡号规则名称")
	private String eleCardRuleName;

	@ApiModelProperty(value = "-审核人")
	private String auditorName;

	@ApiModelProperty(value = "审核时间")
	private Date auditTime;

	@ApiModelProperty(value = "审核状态")
	private String audit;

	@ApiModelProperty(value = "门店ID")
	private Long orgId;

	@ApiModelProperty(value = "门店id")
	private Long storeId;

	@ApiModelProperty(value = "销售部门")
	private Long departmentId;

	private String creatorName;

	private String extendExpirationLimit;

	private String accountCode;

	@ApiModelProperty(value = "商品编码")
	private String itemCode;

	@ApiModelProperty(value = "卡编码（新）")
	private String cardCode;

	@ApiModelProperty(value = "返券标记")
	private String rebateFlag;
}
