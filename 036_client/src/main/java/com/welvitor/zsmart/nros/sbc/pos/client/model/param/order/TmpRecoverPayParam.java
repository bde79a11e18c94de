/*
 * Carries a payment-recovery request: identifiers for the store, the cashier, the recovery serial
 * and the original collection payment, the refund type, and the list of payment entries to
 * restore. Nothing is checked or derived, and any field may be null.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import java.util.List;

import lombok.Data;

@Data
public class TmpRecoverPayParam{

    /**
     * 门店编号
     */
    private String posCode;
    /**
     * 收银员编号
     */
    private String tickerNumber;
     /**
     * 恢复流水号
     */
    private Long recoverNo;
    /**
     * 收款支付流水
    */
    private String paymentNo;
    /**
     * 退款类型
     */
    private Integer returnType;
    /**
     * 恢复的支付信息
     */
    private List<TmpReverseOrderPaymentParam> recoverPayInfos;

    public String getPosCode() {
        return posCode;
    }

    /**
     * The bean property is tickerNumber, taken from this getter and its setter, not ticketNumber
     * as in the recharge delete parameter.
     */
    public String getTickerNumber() {
        return tickerNumber;
    }

    public Long getRecoverNo() {
        return recoverNo;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public Integer getReturnType() {
        return returnType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request and its
     * Lombok-generated hash code.
     */
    public List<TmpReverseOrderPaymentParam> getRecoverPayInfos() {
        return recoverPayInfos;
    }

    public void setPosCode(final String posCode) {
        this.posCode = posCode;
    }

    public void setTickerNumber(final String tickerNumber) {
        this.tickerNumber = tickerNumber;
    }

    public void setRecoverNo(final Long recoverNo) {
        this.recoverNo = recoverNo;
    }

    public void setPaymentNo(final String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setReturnType(final Integer returnType) {
        this.returnType = returnType;
    }

    public void setRecoverPayInfos(final List<TmpReverseOrderPaymentParam> recoverPayInfos) {
        this.recoverPayInfos = recoverPayInfos;
    }
}
