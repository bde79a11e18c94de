/*
 * Carries query criteria on top of BaseQuery: contract and organization keys, counter id, code and
 * name, a serial number, and BigDecimal payable amount and commission rate.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok supplies accessors, equals, hashCode and toString. The equals and hashCode skip
 * BaseQuery's fields.
 */
@Data
public class LadderReturnQuery extends BaseQuery {

    private static final long serialVersionUID = 1L;

    /**
     * 合同主键
     */
    private Long contractId;

    /**
     * 店仓Id
     */
    private String counterId;

    /**
     * 店仓编码
     */
    private String counterCode;

    /**
     * 店仓名称
     */
    private String counterName;

    /**
     * 序号
     */
    private Long serial;

    /**
     * 应收金额
     */
    private BigDecimal payableAmount;

    /**
     * 返点比例
     */
    private BigDecimal commissionRate;

    /**
     * 采购组织 ID
     */
    private Long orgId;

    /**
     * 采购组织名称
     */
    private String orgName;

}
