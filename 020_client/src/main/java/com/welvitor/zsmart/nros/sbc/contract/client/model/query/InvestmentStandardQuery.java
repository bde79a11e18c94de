/*
 * Holds filter criteria for investment-attraction standards by code, name, details, contract and
 * organisation, added to the fields inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class InvestmentStandardQuery extends BaseQuery {

    /**
     * 招商投资编号
     */
    private String attractInvestmentCode;
    /**
     * 招商投资名称
     */
    private String attractInvestmentName;
    /**
     * 详情
     */
    private String details;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 所属组织编码
     */
    private Long orgId;
    /**
     * 所属组织
     */
    private String orgName;

    /**
     * Fixed explicitly so serialized instances stay compatible across recompiles; changing it
     * makes previously serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;
}
