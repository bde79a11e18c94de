/*
 * Carries a reverse order together with the member who placed it and that member's level name,
 * using the reverse-order fields it inherits.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.dto;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok equals and hashCode here compare only member and levelName, so two instances with
 * different inherited reverse-order fields can still be equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReverseOrderInfoDTO extends ReverseOrderDTO implements Serializable {
	
	private MemberDTO member;
	private String levelName;
	
	public ReverseOrderInfoDTO(ReverseOrderDTO reverseOrderInfoDTO) {
	}
	
	public ReverseOrderInfoDTO() {
	}
}
