/*
 * Holds one transaction of a bill flagged as a repeated refund: bill number, trade time, amount,
 * payment method code and name, and the customer card number. Plain getters and setters store and
 * return the references given, with no checks, so any field may be null. equals and hashCode
 * compare all six fields by value in the same order, and toString prints them all.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 重复退款账单交易信息
 *
 */
public class PosRepeatRefundBillDetailDTO extends BaseModel implements Serializable {

    /*账单编码*/
    private String billNo;

    /*交易时间*/
    private Date tradeDate;

    /*交易金额*/
    private BigDecimal tradeAmount;

    /*支付方式编码*/
    private String paymentId;

    /*支付方式名称*/
    private String paymentName;

    /*用户银行卡号*/
    private String customerCardNo;

    public String getBillNo() {
        return this.billNo;
    }

    public Date getTradeDate() {
        return this.tradeDate;
    }

    public BigDecimal getTradeAmount() {
        return this.tradeAmount;
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    public String getPaymentName() {
        return this.paymentName;
    }

    public String getCustomerCardNo() {
        return this.customerCardNo;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    /**
     * Stores the Date reference itself, so mutating that Date later changes this object's equality
     * and hash.
     */
    public void setTradeDate(final Date tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeAmount(final BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setPaymentId(final String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentName(final String paymentName) {
        this.paymentName = paymentName;
    }

    public void setCustomerCardNo(final String customerCardNo) {
        this.customerCardNo = customerCardNo;
    }

    /**
     * Only the six fields declared here are compared; state inherited from BaseModel never affects
     * the result because super.equals is not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosRepeatRefundBillDetailDTO)) {
            return false;
        }
        final PosRepeatRefundBillDetailDTO other = (PosRepeatRefundBillDetailDTO) o;
        // Asking the other object rather than this one lets a subclass that narrows canEqual
        // reject the match from either side.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) {
            return false;
        }
        // Date equality compares the millisecond instant, so two times that print the same but
        // differ in milliseconds are unequal.
        final Object this$tradeDate = this.getTradeDate();
        final Object other$tradeDate = other.getTradeDate();
        if (this$tradeDate == null ? other$tradeDate != null : !this$tradeDate.equals(other$tradeDate)) {
            return false;
        }
        // BigDecimal equality also weighs scale, so an amount of 1.0 and one of 1.00 make the two
        // objects unequal and usually give different hashes.
        final Object this$tradeAmount = this.getTradeAmount();
        final Object other$tradeAmount = other.getTradeAmount();
        if (this$tradeAmount == null ? other$tradeAmount != null : !this$tradeAmount.equals(other$tradeAmount)) {
            return false;
        }
        final Object this$paymentId = this.getPaymentId();
        final Object other$paymentId = other.getPaymentId();
        if (this$paymentId == null ? other$paymentId != null : !this$paymentId.equals(other$paymentId)) {
            return false;
        }
        final Object this$paymentName = this.getPaymentName();
        final Object other$paymentName = other.getPaymentName();
        if (this$paymentName == null ? other$paymentName != null : !this$paymentName.equals(other$paymentName)) {
            return false;
        }
        final Object this$customerCardNo = this.getCustomerCardNo();
        final Object other$customerCardNo = other.getCustomerCardNo();
        if (this$customerCardNo == null ? other$customerCardNo != null : !this$customerCardNo.equals(other$customerCardNo)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PosRepeatRefundBillDetailDTO;
    }

    /**
     * Mixes the fields in the same order as equals with multiplier 59 and 43 for null, so equal
     * objects hash alike; with every field null the first two steps give 102 and 6061, and later
     * steps wrap around on int overflow without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $tradeDate = this.getTradeDate();
        result = result * PRIME + ($tradeDate == null ? 43 : $tradeDate.hashCode());
        final Object $tradeAmount = this.getTradeAmount();
        result = result * PRIME + ($tradeAmount == null ? 43 : $tradeAmount.hashCode());
        final Object $paymentId = this.getPaymentId();
        result = result * PRIME + ($paymentId == null ? 43 : $paymentId.hashCode());
        final Object $paymentName = this.getPaymentName();
        result = result * PRIME + ($paymentName == null ? 43 : $paymentName.hashCode());
        final Object $customerCardNo = this.getCustomerCardNo();
        result = result * PRIME + ($customerCardNo == null ? 43 : $customerCardNo.hashCode());
        return result;
    }

    /**
     * Prints every field as held, the customer card number included, with Date and BigDecimal in
     * their own toString forms.
     */
    @Override
    public String toString() {
        return "PosRepeatRefundBillDetailDTO(billNo=" + this.getBillNo() + ", tradeDate=" + this.getTradeDate() + ", tradeAmount=" + this.getTradeAmount() + ", paymentId=" + this.getPaymentId() + ", paymentName=" + this.getPaymentName() + ", customerCardNo=" + this.getCustomerCardNo() + ")";
    }
}
