/*
 * Holds one payment line of a payment record. It links to the record by recordId and paidCode,
 * names the payment way and charge channel, and keeps the paid, required and difference amounts as
 * BigDecimal.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * Because callSuper is false, equals and hashCode ignore BaseModel fields. Two lines with equal
 * own fields therefore compare equal even if their inherited values differ.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString(includeFieldNames = true)
public class GroupPayDetailDTO extends BaseModel {
    /**
     * 交款单ID
     */
    private Long recordId;

    /**
     * 交款单号
     */
    private String paidCode;

    /**
     * 交款方式
     * 1 票款差额
     * 2 POS
     * 3 银行转账
     * 4 代刷出
     * 5 代刷入
     */
    private String paidWay;

    /**
     * 收费方式ID
     */
    private Long paymentChannelId;

    /**
     * 收费方式名称
     */
    private String paymentChannelName;

    /**
     * 交款金额
     */
    private BigDecimal payAmount;

    /**
     * 应交金额
     */
    private BigDecimal requireAmount;

    /**
     * 差额，单位元
     */
    private BigDecimal differAmount;

    /**
     * 记账操作单位ID
     */
    private Long orgId;

}
