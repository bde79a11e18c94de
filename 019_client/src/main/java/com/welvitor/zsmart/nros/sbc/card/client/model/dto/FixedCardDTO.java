/*
 * Carries one fixed ticket or magnetic card record. Each display name (card kind, card type,
 * keeper, store) sits beside its numeric id, and the record also holds who checked the card and
 * when. Lombok generates the accessors and toString. The checker is held as a loose JSON object
 * rather than a typed field.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 固定票/磁卡DTO
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString(includeFieldNames = true)
public class FixedCardDTO extends BaseModel {

	/**
	 * 卡种
	 */
	private String cardKindName;
	/**
	 * 卡种标识
	 */
	private Long cardKindId;
	/**
	 * 卡类型
	 */
	private String cardTypeName;
	/**
	 * 卡类型标识
	 */
	private Long cardTypeId;
	/**
	 * 卡号码
	 */
	private String cardNumber;
	/**
	 * 管理员
	 */
	private String keeper;
	/**
	 * 管理员标识
	 */
	private Long keeperId;
	/**
	 * 门店
	 */
	private String storeName;
	/**
	 * 门店标识
	 */
	private Long storeId;
	/**
	 * 验证人
	 */
	private JSONObject checker;
	/**
	 * 验证时间
	 */
	private Date checkTime;
	/**
	 * 账务主体id
	 */
	private Long orgId;
	/**
	 * Plain strings with no format enforced here.
	 */
	private String recordNo;
	private String operatePlace;

}
