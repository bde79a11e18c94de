/*
 * Holds contract filter criteria in single-value and list forms, on top of the fields inherited
 * from BaseQuery. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.util.List;

import lombok.Data;

@Data
public class ContractSearchByItemQuery extends BaseQuery {

	private String contractCode;

	private String supplierName;

	private String supplierCode;

	private String CcStatusCode;

	private Long orgId;

	private List<String> CcStatusCodeList;

	private List<String> businessPatternCodeList;

	private String contractCodeFuzzy;

	private List<String> contractCodeList;

	private List<Long> departmentIdList;

	private List<Long> contractIdList;

	/**
	 * Boxed Boolean, so besides true or false it can also be left null.
	 */
	private Boolean fresh;
}
