/*
 * Lombok-backed data object holding a record's type, name, priority, exclude type and move flag.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

@Data
public class RulePriorityDTO {

	private Long id;

	private Integer recordType;

	private String recordName;

	private Integer priority;

	private Integer excludeType;

	private Integer isMove;

}
