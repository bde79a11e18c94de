/*
 * Holds one rule condition's coupon template, amounts, validity dates, item, group, counter and
 * channel details as a serializable data object, and derives creator and modifier user ids and
 * names from objects inherited from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Because callSuper is false, the generated equals and hashCode compare only fields declared in
 * this class, ignoring inherited ones such as creator.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RuleConditionExtDTO extends BaseModel implements Serializable {

	/**
	 * Lombok generates no getter where one is written, so this reads user_id from the inherited
	 * creator, returning null when no creator is set.
	 */
	public Long getCreatorUserId() {
		return this.creator != null ? creator.getLong("user_id") : null;
	}

	public String getCreatorUserName() {
		return this.creator != null ? creator.getString("user_name") : null;
	}

	/**
	 * Same null-guarded lookup, but against the inherited modifier.
	 */
	public Long getModifyUserId() {
		return this.modifier != null ? modifier.getLong("user_id") : null;
	}

	public String getModifyUserName() {
		return this.modifier != null ? modifier.getString("user_name") : null;
	}

	private Integer isJoin;

	private Long ruleConditionId;

	private Long couponTemplateId;

	private BigDecimal amount;

	private BigDecimal facevalue;

	private BigDecimal receiveAmount;

	private BigDecimal maxReceiveAmount;

	private Integer receiveNumber;

	private Integer maxReceiveNumber;

	private Integer number;

	private Date effDate;

	private Date expDate;

	private String groupCode;

	private Integer groupNumber;

	private BigDecimal groupAmount;

	private String itemCode;

	private String itemName;

	private String couponTemplateCode;

	private String couponTemplateName;

	private Integer couponType;

	private String counterCode;

	private String counterName;

	private String channelName;

	private String channelCode;

	private String channelId;

	private String groupName;

	private static final long serialVersionUID = 1L;

	private Long creatorUserId;

	private String creatorUserName;

	private Long modifyUserId;

	private String modifyUserName;

}
