/*
 * Describes one payment line inside a card payment: channel, channel serial, amount in fen,
 * terminal, completion time, method, ticket and per-transaction serial id. PayCardParam holds a
 * list of these, so the equals and hashCode here decide how that list compares and hashes. Values
 * go in and out through plain accessors with no checks. equals, hashCode and toString cover all
 * nine fields in declaration order.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param.payment;

import io.swagger.annotations.ApiModelProperty;

/**
 * 支付信息列表
 */
public class PayDetailAttr {
    /**
     * 支付渠道标示
     */
    @ApiModelProperty("支付渠道标示")
    private Long payChannelId;
    /** 支付渠道流水*/
    @ApiModelProperty("支付渠道流水")
    private String payChannelSerial;
    /** 申请支付数值（单位分）*/
    @ApiModelProperty("申请支付数值（单位分）")
    private Integer sendAmount;

    /**终端号*/
    @ApiModelProperty("终端号")
    private String terminalId;
    /**终端类型*/
    @ApiModelProperty("终端类型")
    private Integer terminalTp;
    /**支付完成时间 格式为yyyyMMddHHmmss*/
    @ApiModelProperty("支付完成时间 格式为yyyyMMddHHmmss")
    private String timeEnd;

    /**支付方式标识*/
    @ApiModelProperty("支付方式标识")
    private Long payMethodId;
    /** 票据id*/
    @ApiModelProperty("票据id")
    private String ticketNumber;
    /** 每笔交易的交易记录id*/
    @ApiModelProperty("每笔交易的交易记录id")
    private Long assemblyPaySerialId;

    /**
     * payChannelId, payMethodId and assemblyPaySerialId are Long, while PayCardParam.payMethodId
     * is Integer, so values moved between the two classes need converting.
     */
    public Long getPayChannelId() {
        return payChannelId;
    }

    public String getPayChannelSerial() {
        return payChannelSerial;
    }

    /**
     * sendAmount is an Integer count of fen, so it caps at 2147483647; null means unset, and
     * nothing here checks it against the amounts held in PayCardParam.
     */
    public Integer getSendAmount() {
        return sendAmount;
    }

    public String getTerminalId() {
        return terminalId;
    }

    /**
     * terminalTp is a bare Integer with no allowed set of values enforced in this class.
     */
    public Integer getTerminalTp() {
        return terminalTp;
    }

    /**
     * timeEnd is kept as the raw String; nothing here parses or checks it against yyyyMMddHHmmss,
     * so a malformed or empty value passes through unchanged.
     */
    public String getTimeEnd() {
        return timeEnd;
    }

    public Long getPayMethodId() {
        return payMethodId;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public Long getAssemblyPaySerialId() {
        return assemblyPaySerialId;
    }

    public void setPayChannelId(Long payChannelId) {
        this.payChannelId = payChannelId;
    }

    public void setPayChannelSerial(String payChannelSerial) {
        this.payChannelSerial = payChannelSerial;
    }

    public void setSendAmount(Integer sendAmount) {
        this.sendAmount = sendAmount;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTerminalTp(Integer terminalTp) {
        this.terminalTp = terminalTp;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setPayMethodId(Long payMethodId) {
        this.payMethodId = payMethodId;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setAssemblyPaySerialId(Long assemblyPaySerialId) {
        this.assemblyPaySerialId = assemblyPaySerialId;
    }

    /**
     * Same pattern as PayCardParam.equals: identity shortcut, then instanceof and canEqual, then
     * null-safe comparison of each field in declaration order, returning false at the first
     * mismatch. Two lines that differ only in assemblyPaySerialId are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PayDetailAttr)) return false;
        PayDetailAttr other = (PayDetailAttr) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$payChannelId = this.getPayChannelId();
        Object other$payChannelId = other.getPayChannelId();
        if (this$payChannelId == null ? other$payChannelId != null : !this$payChannelId.equals(other$payChannelId))
            return false;
        Object this$payChannelSerial = this.getPayChannelSerial();
        Object other$payChannelSerial = other.getPayChannelSerial();
        if (this$payChannelSerial == null ? other$payChannelSerial != null : !this$payChannelSerial.equals(other$payChannelSerial))
            return false;
        Object this$sendAmount = this.getSendAmount();
        Object other$sendAmount = other.getSendAmount();
        if (this$sendAmount == null ? other$sendAmount != null : !this$sendAmount.equals(other$sendAmount))
            return false;
        Object this$terminalId = this.getTerminalId();
        Object other$terminalId = other.getTerminalId();
        if (this$terminalId == null ? other$terminalId != null : !this$terminalId.equals(other$terminalId))
            return false;
        Object this$terminalTp = this.getTerminalTp();
        Object other$terminalTp = other.getTerminalTp();
        if (this$terminalTp == null ? other$terminalTp != null : !this$terminalTp.equals(other$terminalTp))
            return false;
        Object this$timeEnd = this.getTimeEnd();
        Object other$timeEnd = other.getTimeEnd();
        if (this$timeEnd == null ? other$timeEnd != null : !this$timeEnd.equals(other$timeEnd)) return false;
        Object this$payMethodId = this.getPayMethodId();
        Object other$payMethodId = other.getPayMethodId();
        if (this$payMethodId == null ? other$payMethodId != null : !this$payMethodId.equals(other$payMethodId))
            return false;
        Object this$ticketNumber = this.getTicketNumber();
        Object other$ticketNumber = other.getTicketNumber();
        if (this$ticketNumber == null ? other$ticketNumber != null : !this$ticketNumber.equals(other$ticketNumber))
            return false;
        Object this$assemblyPaySerialId = this.getAssemblyPaySerialId();
        Object other$assemblyPaySerialId = other.getAssemblyPaySerialId();
        if (this$assemblyPaySerialId == null ? other$assemblyPaySerialId != null : !this$assemblyPaySerialId.equals(other$assemblyPaySerialId))
            return false;
        return true;
    }

    /**
     * Lets a subclass refuse equality with a plain PayDetailAttr so that equals stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PayDetailAttr;
    }

    /**
     * Uses multiplier 59 and 43 for null, over the same fields and order as equals. Long.hashCode
     * is (int)(value ^ (value >>> 32)), so payChannelId 5 gives a first step of 1*59+5 = 64, while
     * a null payChannelId gives 1*59+43 = 102. Overflow wraps silently, which is allowed for hash
     * codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $payChannelId = this.getPayChannelId();
        result = result * PRIME + ($payChannelId == null ? 43 : $payChannelId.hashCode());
        Object $payChannelSerial = this.getPayChannelSerial();
        result = result * PRIME + ($payChannelSerial == null ? 43 : $payChannelSerial.hashCode());
        Object $sendAmount = this.getSendAmount();
        result = result * PRIME + ($sendAmount == null ? 43 : $sendAmount.hashCode());
        Object $terminalId = this.getTerminalId();
        result = result * PRIME + ($terminalId == null ? 43 : $terminalId.hashCode());
        Object $terminalTp = this.getTerminalTp();
        result = result * PRIME + ($terminalTp == null ? 43 : $terminalTp.hashCode());
        Object $timeEnd = this.getTimeEnd();
        result = result * PRIME + ($timeEnd == null ? 43 : $timeEnd.hashCode());
        Object $payMethodId = this.getPayMethodId();
        result = result * PRIME + ($payMethodId == null ? 43 : $payMethodId.hashCode());
        Object $ticketNumber = this.getTicketNumber();
        result = result * PRIME + ($ticketNumber == null ? 43 : $ticketNumber.hashCode());
        Object $assemblyPaySerialId = this.getAssemblyPaySerialId();
        result = result * PRIME + ($assemblyPaySerialId == null ? 43 : $assemblyPaySerialId.hashCode());
        return result;
    }

    /**
     * Prints all nine fields in declaration order with nulls shown as "null";
     * PayCardParam.toString embeds this once per element of its payDetailAttr list.
     */
    @Override
    public String toString() {
        return "PayDetailAttr(payChannelId=" + this.getPayChannelId() + ", payChannelSerial=" + this.getPayChannelSerial() + ", sendAmount=" + this.getSendAmount() + ", terminalId=" + this.getTerminalId() + ", terminalTp=" + this.getTerminalTp() + ", timeEnd=" + this.getTimeEnd() + ", payMethodId=" + this.getPayMethodId() + ", ticketNumber=" + this.getTicketNumber() + ", assemblyPaySerialId=" + this.getAssemblyPaySerialId() + ")";
    }
}
