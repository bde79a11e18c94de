/*
 * Describes one tier of a tiered rebate for a counter under a contract, ordered by serial, with
 * the payable amount and rebate rate held as BigDecimal so no binary rounding occurs; @Data
 * generates the accessors and value methods from these fields only.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description: 阶梯返点dto
 *
 */
@Data
public class LadderReturnDTO extends BaseModel  implements Serializable {

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 专柜ID
     */
    private String counterId;

    /**
     * 专柜编码
     */
    private String counterCode;

    /**
     * 专柜名称
     */
    private String counterName;

    /**
     * 序号
     */
    private Long serial;

    /**
     * 应返金额
     */
    private BigDecimal payableAmount;

    /**
     * 返点率
     */
    private BigDecimal commissionRate;

    /**
     * 所属组织ID
     */
    private Long orgId;

    /**
     * 所属组织名称
     */
    private String orgName;

    /**
     * Java serialization compares this value when reading a stream back into this class.
     */
    private static final long serialVersionUID = 1L;
}
