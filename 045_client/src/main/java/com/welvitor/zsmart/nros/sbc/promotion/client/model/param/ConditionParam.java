/*
 * Describes one rule condition: its type (amount, quantity or none) and action, a threshold held
 * both as fen and as a yuan string, a quantity, and the nested discount, gifts, gift coupons and
 * purchase items. Lombok generates every accessor except setAmountOfMoneyStr.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
@ApiModel(value = "规则条件参数对象")
public class ConditionParam extends BaseModel implements Serializable {

	@ApiModelProperty(value = "条件类型", example = "条件类型:[1]金额,[2]数量,[3]无条件")
	private String conditionType;
	@ApiModelProperty(value = "动作", example = "动作:[1]满,[2]第")
	private String action;
	@ApiModelProperty(value = "金额(分)", example = "金额")
	private Long amountOfMoney;
	@ApiModelProperty(value = "金额(元)", example = "金额")
	private String amountOfMoneyStr;
	@ApiModelProperty(value = "数量", example = "数量")
	private Integer quantity;
	@ApiModelProperty(value = "优惠名称", example = "优惠名称")
	private String discountName;
	@ApiModelProperty(value = "规则ID", example = "规则ID")
	private Long ruleId;
	private static final long serialVersionUID = 1L;
	private DiscountParam discount;

	private List<GiftParam> giftList;

	private List<GiftCouponParam> giftCouponList;

	private List<PurchaseParam> purchaseList;

	/**
	 * Stores the string as given, then overwrites amountOfMoney with AmountUtils.changeY2F of it
	 * only when the string is not blank. Null, empty or whitespace input leaves any earlier
	 * amountOfMoney untouched, and a later setAmountOfMoney call replaces the converted value.
	 */
	public void setAmountOfMoneyStr(String amountOfMoneyStr) {
		this.amountOfMoneyStr = amountOfMoneyStr;
		if (StringUtils.isNotBlank(this.amountOfMoneyStr)) {
			this.amountOfMoney = AmountUtils.changeY2F(this.amountOfMoneyStr);
		}
	}
}
