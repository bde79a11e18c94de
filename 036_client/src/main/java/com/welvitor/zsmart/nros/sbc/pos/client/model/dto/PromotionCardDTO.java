/*
 * Extends the card data of CardDTO with the details of paying at the point of sale with that card:
 * the balance it may cover, the amount charged, the payment serial number, the pay code and a
 * TmpOrderPaymentParam with payment info. Values travel only through the accessors. equals,
 * hashCode and toString use just these five fields and never consult CardDTO. Two instances whose
 * inherited card fields differ but whose payment values match therefore compare equal.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.sbc.card.client.model.dto.CardDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderPaymentParam;

import java.math.BigDecimal;

public class PromotionCardDTO extends CardDTO {


    // 可抵扣余额
    private BigDecimal allowAmount;

    // 抵扣金额
    private BigDecimal payAmount;

    // 储值卡支付流水号
    private String paymentNo;

    // 付钱码
    private String authCode;

    /**
     * payInfo is held by reference, and equality on it relies on whatever equals
     * TmpOrderPaymentParam provides.
     */
    private TmpOrderPaymentParam payInfo;


    public BigDecimal getAllowAmount() {
        return this.allowAmount;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public String getPaymentNo() {
        return this.paymentNo;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public TmpOrderPaymentParam getPayInfo() {
        return this.payInfo;
    }

    /**
     * The amounts are independent fields; this class never derives payAmount from allowAmount or
     * the other way round.
     */
    public void setAllowAmount(final BigDecimal allowAmount) {
        this.allowAmount = allowAmount;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentNo(final String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setAuthCode(final String authCode) {
        this.authCode = authCode;
    }

    public void setPayInfo(final TmpOrderPaymentParam payInfo) {
        this.payInfo = payInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromotionCardDTO)) {
            return false;
        }
        final PromotionCardDTO other = (PromotionCardDTO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // BigDecimal equals also compares scale, so an allowAmount of 10.0 against one of 10.00
        // makes the two objects unequal; amounts set with a consistent scale avoid that.
        final Object this$allowAmount = this.getAllowAmount();
        final Object other$allowAmount = other.getAllowAmount();
        if (this$allowAmount == null) {
            if (other$allowAmount != null) {
                return false;
            }
        } else if (!this$allowAmount.equals(other$allowAmount)) {
            return false;
        }
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null) {
            if (other$payAmount != null) {
                return false;
            }
        } else if (!this$payAmount.equals(other$payAmount)) {
            return false;
        }
        final Object this$paymentNo = this.getPaymentNo();
        final Object other$paymentNo = other.getPaymentNo();
        if (this$paymentNo == null) {
            if (other$paymentNo != null) {
                return false;
            }
        } else if (!this$paymentNo.equals(other$paymentNo)) {
            return false;
        }
        final Object this$authCode = this.getAuthCode();
        final Object other$authCode = other.getAuthCode();
        if (this$authCode == null) {
            if (other$authCode != null) {
                return false;
            }
        } else if (!this$authCode.equals(other$authCode)) {
            return false;
        }
        final Object this$payInfo = this.getPayInfo();
        final Object other$payInfo = other.getPayInfo();
        if (this$payInfo == null) {
            if (other$payInfo != null) {
                return false;
            }
        } else if (!this$payInfo.equals(other$payInfo)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PromotionCardDTO;
    }

    @Override
    public int hashCode() {
        // Uses the same 59/43 scheme, seeded with 1 rather than CardDTO's hash. With all five
        // fields null it steps through 102, 6061, 357642 and 21100921 to 1244954382, which still
        // fits in an int.
        final int PRIME = 59;
        int result = 1;
        final Object $allowAmount = this.getAllowAmount();
        result = result * PRIME + (($allowAmount == null) ? 43 : $allowAmount.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + (($payAmount == null) ? 43 : $payAmount.hashCode());
        final Object $paymentNo = this.getPaymentNo();
        result = result * PRIME + (($paymentNo == null) ? 43 : $paymentNo.hashCode());
        final Object $authCode = this.getAuthCode();
        result = result * PRIME + (($authCode == null) ? 43 : $authCode.hashCode());
        final Object $payInfo = this.getPayInfo();
        result = result * PRIME + (($payInfo == null) ? 43 : $payInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the five payment fields print; the card data inherited from CardDTO does not
        // appear.
        return "PromotionCardDTO(allowAmount=" + this.getAllowAmount() + ", payAmount=" + this.getPayAmount() + ", paymentNo=" + this.getPaymentNo() + ", authCode=" + this.getAuthCode() + ", payInfo=" + this.getPayInfo() + ")";
    }
}
