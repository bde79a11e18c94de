/*
 * Carries recharge line details for an order, keyed by order and line number, as a serializable
 * Lombok data object built on BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class OrderRechargeDetailQuery extends BaseModel implements Serializable {

    private String orderNo;
    private String orderLineNo;
    private String account;
    private String accountType;
    private String rechargeType;
    /**
     * Amounts use BigDecimal so money values keep exact decimal precision.
     */
    private BigDecimal rechargeAmount;
    private Integer rechargeUnit;
    private String rechargeStatus;
    private BigDecimal givenAmount;
    private BigDecimal baseAmount;
    private String bindAccount;
    private String bindAccountType;
    private String appid;
}
