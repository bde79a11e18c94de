/*
 * Holds filter criteria for goods categories by code, name, main-category flag, organisation and
 * contract, added to the fields inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

/**
 * Generated equals and hashCode compare only these fields and ignore inherited BaseQuery fields.
 */
@Data
public class GoodsCategoryQuery extends BaseQuery {

    /**
     * 分类编码
     */
    private String classificationCode;
    /**
     * 分类名称
     */
    private String classificationName;
    /**
     * 是否主营分类
     */
    private Boolean mainClassification;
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
