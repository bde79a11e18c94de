/*
 * Plain holder for contract criteria based on settlement terms. It extends no base query, and
 * Lombok's @Data supplies its accessors.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import java.util.List;

import lombok.Data;

@Data
public class ContractSearchBySettleParam {
	private String contractCode;

	private Long orgId;

	private String supplierCode;

	private String businessPatternCode;

	private String settlementIntervalCode;

	private String prepaid;

	private List<Long> orgIdList;
}
