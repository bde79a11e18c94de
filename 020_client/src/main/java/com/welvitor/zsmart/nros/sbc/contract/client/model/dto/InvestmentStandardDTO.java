/*
 * Holds one investment-attraction standard record, with free-text details, linked to a contract
 * and an owning organisation; Lombok generates its accessors and value methods.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
 * The generated equals and hashCode use only this class's own fields, not those of BaseModel.
 */
@Data
public class InvestmentStandardDTO extends BaseModel implements Serializable {
    /**
     * 招商投标编码
     */
    private String attractInvestmentCode;

    /**
     * 招商投标名称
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
     * 所属组织ID
     */
    private Long orgId;

    /**
     * 所属组织名称
     */
    private String orgName;

    /**
     * Kept fixed so that serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
