/*
 * Holds filter criteria for looking up discount commitments by name, code, ratio, organisation and
 * contract, added to the fields inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

@Data
public class DiscountCommitmentQuery extends BaseQuery {

    private String discountName;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    private Boolean cargoBuckle;
    private String discountCode;
    /**
     * 折扣占比
     */
    private String ratio;
    /**
     * 所属组织编码
     */
    private Long orgId;
    /**
     * 所属组织
     */
    private String orgName;
    /**
     * 合同ID
     */
    private Long contractId;

    private static final long serialVersionUID = 1L;
}
