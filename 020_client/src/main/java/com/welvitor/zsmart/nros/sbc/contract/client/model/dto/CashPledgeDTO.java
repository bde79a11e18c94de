/*
 * A serializable Lombok @Data object that holds one deposit entry of a contract: its type, amount,
 * cost date, organization and several yes/no flags.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 合同保证金信息表 DTO 实体类
 */
@Data
public class CashPledgeDTO extends BaseModel implements Serializable {

    /**
     * The Boolean flags are wrappers and may be null, which callers must handle apart from false.
     */
    private Boolean settlement;
    private Long serial;
    private Long expenseId;

    private String depositTypeCode;
    private String depositTypeName;

    private String bond;
    private Boolean initialCharge;
    private Boolean buckleGoods;

    private Date costDate;
    /**
     * BigDecimal keeps the amount as an exact decimal.
     */
    private BigDecimal amount;

    private Long orgId;
    private String orgName;

    private Long contractId;

    /**
     * Serialized forms stay compatible only while this stays 1.
     */
    private static final long serialVersionUID = 1L;

}
