package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Cash Pledge
 *
 */
@ApiModel(value="CCCashPledgeParam")
@Data
public class CashPledgeParam extends BaseModel {

    /**
     * settlement or not
     */
    private Boolean settlement;
    /**
     * the serial number
     */
    private Long serial;
    /**
     * the expense id
     */
    private Long expenseId;
    /**
     * the deposit type code
     */
    private String depositTypeCode;
    /**
     * the deposit type name
     */
    private String depositTypeName;
    /**
     * the bond
     */
    private String bond;
    /**
     * initial charge or not
     */
    private Boolean initialCharge;
    /**
     * buckle goods or not
     */
    private Boolean buckleGoods;
    /**
     * the cost date
     */
    private Date costDate;
    /**
     * the amount
     */
    private BigDecimal amount;
    /**
     * the organization id
     */
    private Long orgId;
    /**
     * the organization name
     */
    private String orgName;
    /**
     * the contract id
     */
    private Long contractId;

    /**
     * Fixed at 1; change it only when the serialized form becomes incompatible.
     */
    private static final long serialVersionUID = 1L;
}
