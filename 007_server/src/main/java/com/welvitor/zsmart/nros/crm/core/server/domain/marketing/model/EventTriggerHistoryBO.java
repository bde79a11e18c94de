/*
 * Serializable data holder for one event trigger tied to a member, marketing and identify record;
 * Lombok generates accessors, toString, and equals/hashCode that include BaseModel's fields.
 */
package com.welvitor.zsmart.nros.crm.core.server.domain.marketing.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper=true)
public class EventTriggerHistoryBO extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String eventCode;

	private Long memberId;
	
	private String memberName;
	
	private String memberPhone;
	
	private String wxNickname;
	
	/**
	 * Kept as a String rather than a boolean, so its flag values are whatever callers store.
	 */
	private String isProcessFinished;
	
	private Long marketingId;
	
	private Long identifyId;
	
	private String identifyCode;
	
}
