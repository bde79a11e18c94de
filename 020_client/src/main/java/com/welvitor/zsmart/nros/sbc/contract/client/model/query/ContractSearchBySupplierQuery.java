/*
 * Carries supplier-based contract filter criteria, including begin and end dates. It extends
 * BaseQuery, is Serializable, and gets its accessors from Lombok's @Data.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 本类用于按供应商过滤合同的查询条件
 *
 */
@Data
public class ContractSearchBySupplierQuery extends BaseQuery implements Serializable {

	private String contractCode;

	/**
	 * Lombok derives getSupplierCode and setSupplierCode from this capitalised field name.
	 */
	private String SupplierCode;

	private Date ccBeginDate;

	private Date ccEndDate;

	private String businessPatternCode;

	private Long orgId;

}
