/*
 * Holds one summary row for a 缴款单 under a payment method name: net, audit and service-charge
 * amounts plus the input time, each with a plain getter and setter. equals, canEqual and hashCode
 * walk the same five fields in the same order, so two rows are equal only when all five match,
 * with null matching only null.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PosDemandNoteSumParam extends BaseModel implements Serializable {
    /**
     * 实收金额
     */
    private BigDecimal netAmount;
    /**
     * 稽核金额
     */
    private BigDecimal auditAmount;

    /**
     * 服务费
     */
    private BigDecimal serviceCharge;

    /**
     * 收款方式名称
     */
    private String paymentName;

    /**
     * 录入时间
     */
    private Date inputTime;


    public BigDecimal getNetAmount() {
        return netAmount;
    }

    public BigDecimal getAuditAmount() {
        return auditAmount;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public Date getInputTime() {
        return inputTime;
    }

    public void setNetAmount(final BigDecimal netAmount) {
        this.netAmount = netAmount;
    }

    public void setAuditAmount(final BigDecimal auditAmount) {
        this.auditAmount = auditAmount;
    }

    public void setServiceCharge(final BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setPaymentName(final String paymentName) {
        this.paymentName = paymentName;
    }

    public void setInputTime(final Date inputTime) {
        this.inputTime = inputTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosDemandNoteSumParam)) {
            return false;
        }
        final PosDemandNoteSumParam other = (PosDemandNoteSumParam) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes equality fail in both directions, so a.equals(b) and
        // b.equals(a) agree.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$netAmount = this.getNetAmount();
        final Object other$netAmount = other.getNetAmount();
        // A null field equals only a null field; otherwise the field's own equals decides.
        if (this$netAmount == null ? other$netAmount != null : !this$netAmount.equals(other$netAmount)) {
            return false;
        }
        final Object this$auditAmount = this.getAuditAmount();
        final Object other$auditAmount = other.getAuditAmount();
        // BigDecimal.equals also compares scale, so 1.0 and 1.00 count as different amounts here
        // and make the rows unequal.
        if (this$auditAmount == null ? other$auditAmount != null : !this$auditAmount.equals(other$auditAmount)) {
            return false;
        }
        final Object this$serviceCharge = this.getServiceCharge();
        final Object other$serviceCharge = other.getServiceCharge();
        if (this$serviceCharge == null ? other$serviceCharge != null : !this$serviceCharge.equals(other$serviceCharge)) {
            return false;
        }
        final Object this$paymentName = this.getPaymentName();
        final Object other$paymentName = other.getPaymentName();
        if (this$paymentName == null ? other$paymentName != null : !this$paymentName.equals(other$paymentName)) {
            return false;
        }
        final Object this$inputTime = this.getInputTime();
        final Object other$inputTime = other.getInputTime();
        // Date.equals compares the millisecond value, so two times that print the same but differ
        // in milliseconds are unequal.
        if (this$inputTime == null ? other$inputTime != null : !this$inputTime.equals(other$inputTime)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PosDemandNoteSumParam;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With all five
        // fields null: 102, 6061, 357642, 21100921, then 1244954382; larger values overflow int
        // and wrap, which is allowed.
        final int PRIME = 59;
        int result = 1;
        final Object $netAmount = this.getNetAmount();
        result = result * PRIME + ($netAmount == null ? 43 : $netAmount.hashCode());
        final Object $auditAmount = this.getAuditAmount();
        result = result * PRIME + ($auditAmount == null ? 43 : $auditAmount.hashCode());
        final Object $serviceCharge = this.getServiceCharge();
        result = result * PRIME + ($serviceCharge == null ? 43 : $serviceCharge.hashCode());
        final Object $paymentName = this.getPaymentName();
        result = result * PRIME + ($paymentName == null ? 43 : $paymentName.hashCode());
        final Object $inputTime = this.getInputTime();
        result = result * PRIME + ($inputTime == null ? 43 : $inputTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all five fields; null fields appear as the text null.
        return "PosDemandNoteSumParam(netAmount=" + this.getNetAmount() + ", auditAmount=" + this.getAuditAmount() + ", serviceCharge" +
                "=" + this.getServiceCharge() + ", paymentName=" + this.getPaymentName() + ", inputTime=" + this.getInputTime() + ")";
    }

}
