/*
 * Holds the recharge data for one order line as a Serializable data carrier with no logic of its
 * own.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The equals, hashCode and toString that Lombok generates use only the fields declared here, not
 * those inherited from BaseModel.
 */
@Data
@ToString
public class OrderRechargeDetailDTO extends BaseModel implements Serializable {

    private String orderNo;

    private String orderLineNo;

    private String account;

    private String accountType;

    private String rechargeType;

    private BigDecimal rechargeAmount;

    private Integer rechargeUnit;

    private String rechargeStatus;

    private BigDecimal givenAmount;

    private BigDecimal baseAmount;

    private String bindAccount;

    private String bindAccountType;

    private String appid;
}
