/*
 * Holds one cash pledge or deposit record tied to a contract, organization and supplier, with
 * Lombok generating its getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * The type Payment lock cash pledge dto.
 *
 */
@Data
public class PaymentLockCashPledgeDTO {
    /**
     * A wrapper Boolean, so it can be null, meaning not set, as well as true or false.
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
     * BigDecimal keeps the amount as an exact decimal rather than a binary floating-point value.
     */
    private BigDecimal amount;

    private Long orgId;

    private String orgName;

    private Long contractId;

    private Date auditorDate;

    private Date ccBeginDate;
    /**
     * 解冻日期
     */
    private Date unfreezeDate;

    private String supplierName;

    private String contractCode;

    private Long supplierId;

    private static final long serialVersionUID = 1L;
}
