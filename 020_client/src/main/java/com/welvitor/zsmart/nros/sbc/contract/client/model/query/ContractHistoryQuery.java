/*
 * Holds the criteria for contract history lookups. Bean Validation rejects a contractCode that is
 * null, empty or only whitespace.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * CONTRACT_HISTORY检索类
 */
@Data
public class ContractHistoryQuery extends BaseQuery {
    /**
     * 合同号
     */
    @NotBlank(message = "合同号不能为空！")
    private String contractCode;

    private static final long serialVersionUID = 1L;
}
