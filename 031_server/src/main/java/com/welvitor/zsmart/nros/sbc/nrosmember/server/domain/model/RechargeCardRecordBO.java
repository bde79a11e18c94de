/*
 * Links a member to a recharge card instance, recording the balance code, the pay channel and the
 * recharge record's ID. It extends the shared base model and only stores these values through
 * written-out accessors. Lombok leaves those accessors in place and generates equals, hashCode and
 * toString.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class RechargeCardRecordBO extends BaseModel {
    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 充值卡实例ID
     */
    private Long instId;

    /**
     * 存储余额代码
     */
    private String balanceCode;

    /**
     * 支付渠道:C_PAY_CHANNEL
     */
    private String channel;

    /**
     * 充值流水ID
     */
    private Long recordId;

    public Long getMemberId() {
        return memberId;
    }

    public Long getInstId() {
        return instId;
    }

    public String getBalanceCode() {
        return balanceCode;
    }

    public String getChannel() {
        return channel;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setInstId(Long instId) {
        this.instId = instId;
    }

    public void setBalanceCode(String balanceCode) {
        this.balanceCode = balanceCode;
    }

    /**
     * Accepts any string; nothing here checks it against the C_PAY_CHANNEL codes named on the
     * field.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
}
