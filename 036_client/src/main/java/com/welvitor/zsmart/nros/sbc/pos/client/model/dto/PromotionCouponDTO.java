/*
 * Describes one marketing coupon offered or used when paying an order. It records the coupon's
 * template identity and type, face value, total face value and remaining balance, expiry time,
 * exchange and deduction limits, the goods it excludes or allows, and the amount actually charged
 * with its payment serial number and payment info. The object is a plain holder filled and read
 * through accessors, with no derived values and no validation. equals and hashCode walk all
 * sixteen fields in declaration order, toString lists them in that order, and Jackson formats
 * endDate through its JsonFormat pattern.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.order.TmpOrderPaymentParam;

import java.math.BigDecimal;
import java.util.Date;

/**
 * With no superclass besides Object, all of the object's state lies in the sixteen fields, so
 * equality here covers the whole object.
 */
public class PromotionCouponDTO {

    // 营销赠券模板id
    private Long couponTemplateId;

    // 营销赠券模板编码
    private String couponTemplateCode;

    // 营销赠券模板名称
    private String couponTemplateName;

    // 营销赠券类型
    private Integer couponType;

    // 营销赠券类型名称
    private String couponTypeName;

    // 面值
    private BigDecimal faceValue;

    // 券总面值
    private BigDecimal totalFaceValue;

    // 券余额
    private BigDecimal balance;

    // 有效期止
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endDate;

    // 最高可兑货值
    private BigDecimal maxExchangeAmount;

    // 可抵扣金额
    private BigDecimal allowAmount;

    // 排除商品类型
    private Integer excludeType;

    // 指定排除商品或者允许商品
    private JSONArray excludeCoupon;

    // 抵扣金额
    private BigDecimal payAmount;

    // 营销赠券支付流水号
    private String paymentNo;

    // 支付信息
    private TmpOrderPaymentParam payInfo;

    /**
     * Getters return stored values without defaults, so any of the sixteen may be null when the
     * coupon was built field by field.
     */
    public Long getCouponTemplateId() {
        return this.couponTemplateId;
    }

    public String getCouponTemplateCode() {
        return this.couponTemplateCode;
    }

    public String getCouponTemplateName() {
        return this.couponTemplateName;
    }

    public Integer getCouponType() {
        return this.couponType;
    }

    public String getCouponTypeName() {
        return this.couponTypeName;
    }

    public BigDecimal getFaceValue() {
        return this.faceValue;
    }

    /**
     * faceValue and totalFaceValue are separate fields; nothing here computes the total from the
     * face value or keeps the two consistent.
     */
    public BigDecimal getTotalFaceValue() {
        return this.totalFaceValue;
    }

    /**
     * balance is kept apart from the face values, and no arithmetic here reduces it when payAmount
     * is set.
     */
    public BigDecimal getBalance() {
        return this.balance;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that changes it with setTime alters
     * this coupon's expiry and its hash.
     */
    public Date getEndDate() {
        return this.endDate;
    }

    public BigDecimal getMaxExchangeAmount() {
        return this.maxExchangeAmount;
    }

    public BigDecimal getAllowAmount() {
        return this.allowAmount;
    }

    public Integer getExcludeType() {
        return this.excludeType;
    }

    /**
     * excludeType and excludeCoupon are stored independently; the class does not check that the
     * array's content matches the type.
     */
    public JSONArray getExcludeCoupon() {
        return this.excludeCoupon;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public String getPaymentNo() {
        return this.paymentNo;
    }

    public TmpOrderPaymentParam getPayInfo() {
        return this.payInfo;
    }

    /**
     * Setters assign the argument directly, null included, so a coupon can be built by calling
     * them in any order.
     */
    public void setCouponTemplateId(final Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public void setCouponTemplateCode(final String couponTemplateCode) {
        this.couponTemplateCode = couponTemplateCode;
    }

    public void setCouponTemplateName(final String couponTemplateName) {
        this.couponTemplateName = couponTemplateName;
    }

    /**
     * couponType and couponTypeName are set separately, and nothing keeps the name in step with
     * the code.
     */
    public void setCouponType(final Integer couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeName(final String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setFaceValue(final BigDecimal faceValue) {
        this.faceValue = faceValue;
    }

    public void setTotalFaceValue(final BigDecimal totalFaceValue) {
        this.totalFaceValue = totalFaceValue;
    }

    public void setBalance(final BigDecimal balance) {
        this.balance = balance;
    }

    /**
     * Jackson writes this value with the pattern yyyy-MM-dd HH:mm:ss, which has no milliseconds. A
     * Date set to 12:00:00.500 therefore comes back from a JSON round trip as 12:00:00.000 and no
     * longer equals the original.
     */
    public void setEndDate(final Date endDate) {
        this.endDate = endDate;
    }

    public void setMaxExchangeAmount(final BigDecimal maxExchangeAmount) {
        this.maxExchangeAmount = maxExchangeAmount;
    }

    public void setAllowAmount(final BigDecimal allowAmount) {
        this.allowAmount = allowAmount;
    }

    public void setExcludeType(final Integer excludeType) {
        this.excludeType = excludeType;
    }

    public void setExcludeCoupon(final JSONArray excludeCoupon) {
        this.excludeCoupon = excludeCoupon;
    }

    /**
     * payAmount is stored as given and is not limited here by allowAmount, balance or
     * maxExchangeAmount.
     */
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentNo(final String paymentNo) {
        this.paymentNo = paymentNo;
    }

    /**
     * Held by reference like the other object fields, so later changes to the TmpOrderPaymentParam
     * show through this coupon.
     */
    public void setPayInfo(final TmpOrderPaymentParam payInfo) {
        this.payInfo = payInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromotionCouponDTO)) {
            return false;
        }
        final PromotionCouponDTO other = (PromotionCouponDTO) o;
        // The other object's canEqual is consulted, so a subclass overriding it can decline to
        // equal a plain coupon and the relation stays symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Fields are checked in declaration order and the first difference returns false; two
        // nulls count as equal, a null and a value do not.
        final Object this$couponTemplateId = this.getCouponTemplateId();
        final Object other$couponTemplateId = other.getCouponTemplateId();
        if (this$couponTemplateId == null) {
            if (other$couponTemplateId != null) {
                return false;
            }
        } else if (!this$couponTemplateId.equals(other$couponTemplateId)) {
            return false;
        }
        final Object this$couponTemplateCode = this.getCouponTemplateCode();
        final Object other$couponTemplateCode = other.getCouponTemplateCode();
        if (this$couponTemplateCode == null) {
            if (other$couponTemplateCode != null) {
                return false;
            }
        } else if (!this$couponTemplateCode.equals(other$couponTemplateCode)) {
            return false;
        }
        final Object this$couponTemplateName = this.getCouponTemplateName();
        final Object other$couponTemplateName = other.getCouponTemplateName();
        if (this$couponTemplateName == null) {
            if (other$couponTemplateName != null) {
                return false;
            }
        } else if (!this$couponTemplateName.equals(other$couponTemplateName)) {
            return false;
        }
        final Object this$couponType = this.getCouponType();
        final Object other$couponType = other.getCouponType();
        if (this$couponType == null) {
            if (other$couponType != null) {
                return false;
            }
        } else if (!this$couponType.equals(other$couponType)) {
            return false;
        }
        final Object this$couponTypeName = this.getCouponTypeName();
        final Object other$couponTypeName = other.getCouponTypeName();
        if (this$couponTypeName == null) {
            if (other$couponTypeName != null) {
                return false;
            }
        } else if (!this$couponTypeName.equals(other$couponTypeName)) {
            return false;
        }
        // Amounts use BigDecimal.equals, which compares scale too: a faceValue of 50 and one of
        // 50.00 differ, even though compareTo would call them equal.
        final Object this$faceValue = this.getFaceValue();
        final Object other$faceValue = other.getFaceValue();
        if (this$faceValue == null) {
            if (other$faceValue != null) {
                return false;
            }
        } else if (!this$faceValue.equals(other$faceValue)) {
            return false;
        }
        final Object this$totalFaceValue = this.getTotalFaceValue();
        final Object other$totalFaceValue = other.getTotalFaceValue();
        if (this$totalFaceValue == null) {
            if (other$totalFaceValue != null) {
                return false;
            }
        } else if (!this$totalFaceValue.equals(other$totalFaceValue)) {
            return false;
        }
        // balance gets the same scale-sensitive BigDecimal test as the face values.
        final Object this$balance = this.getBalance();
        final Object other$balance = other.getBalance();
        if (this$balance == null) {
            if (other$balance != null) {
                return false;
            }
        } else if (!this$balance.equals(other$balance)) {
            return false;
        }
        // Date equality compares the millisecond time, so expiries that print the same under the
        // JsonFormat pattern can still differ.
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null) {
            if (other$endDate != null) {
                return false;
            }
        } else if (!this$endDate.equals(other$endDate)) {
            return false;
        }
        final Object this$maxExchangeAmount = this.getMaxExchangeAmount();
        final Object other$maxExchangeAmount = other.getMaxExchangeAmount();
        if (this$maxExchangeAmount == null) {
            if (other$maxExchangeAmount != null) {
                return false;
            }
        } else if (!this$maxExchangeAmount.equals(other$maxExchangeAmount)) {
            return false;
        }
        final Object this$allowAmount = this.getAllowAmount();
        final Object other$allowAmount = other.getAllowAmount();
        if (this$allowAmount == null) {
            if (other$allowAmount != null) {
                return false;
            }
        } else if (!this$allowAmount.equals(other$allowAmount)) {
            return false;
        }
        final Object this$excludeType = this.getExcludeType();
        final Object other$excludeType = other.getExcludeType();
        if (this$excludeType == null) {
            if (other$excludeType != null) {
                return false;
            }
        } else if (!this$excludeType.equals(other$excludeType)) {
            return false;
        }
        // The goods array is compared through JSONArray's own equals. Like the other references it
        // is shared with the caller, so edits made after the coupon enters a hash set change its
        // hash.
        final Object this$excludeCoupon = this.getExcludeCoupon();
        final Object other$excludeCoupon = other.getExcludeCoupon();
        if (this$excludeCoupon == null) {
            if (other$excludeCoupon != null) {
                return false;
            }
        } else if (!this$excludeCoupon.equals(other$excludeCoupon)) {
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

    /**
     * Returns true for any PromotionCouponDTO, subclasses included; a subclass that overrides both
     * this and equals can refuse equality with a plain coupon.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PromotionCouponDTO;
    }

    @Override
    public int hashCode() {
        // Each field in turn multiplies the running value by 59 and adds its hash, or 43 when
        // null, so the result depends on field order. With only couponTemplateId set to 7L, the
        // first step gives 1*59+7=66, since a Long's hash of 7 is 7. Each of the fifteen null
        // fields then applies result*59+43, with int overflow wrapping.
        final int PRIME = 59;
        int result = 1;
        final Object $couponTemplateId = this.getCouponTemplateId();
        result = result * PRIME + (($couponTemplateId == null) ? 43 : $couponTemplateId.hashCode());
        final Object $couponTemplateCode = this.getCouponTemplateCode();
        result = result * PRIME + (($couponTemplateCode == null) ? 43 : $couponTemplateCode.hashCode());
        final Object $couponTemplateName = this.getCouponTemplateName();
        result = result * PRIME + (($couponTemplateName == null) ? 43 : $couponTemplateName.hashCode());
        final Object $couponType = this.getCouponType();
        result = result * PRIME + (($couponType == null) ? 43 : $couponType.hashCode());
        final Object $couponTypeName = this.getCouponTypeName();
        result = result * PRIME + (($couponTypeName == null) ? 43 : $couponTypeName.hashCode());
        final Object $faceValue = this.getFaceValue();
        result = result * PRIME + (($faceValue == null) ? 43 : $faceValue.hashCode());
        final Object $totalFaceValue = this.getTotalFaceValue();
        result = result * PRIME + (($totalFaceValue == null) ? 43 : $totalFaceValue.hashCode());
        final Object $balance = this.getBalance();
        result = result * PRIME + (($balance == null) ? 43 : $balance.hashCode());
        // endDate hashes through Date.hashCode, which is derived from its milliseconds, matching
        // the equality test above.
        final Object $endDate = this.getEndDate();
        result = result * PRIME + (($endDate == null) ? 43 : $endDate.hashCode());
        final Object $maxExchangeAmount = this.getMaxExchangeAmount();
        result = result * PRIME + (($maxExchangeAmount == null) ? 43 : $maxExchangeAmount.hashCode());
        final Object $allowAmount = this.getAllowAmount();
        result = result * PRIME + (($allowAmount == null) ? 43 : $allowAmount.hashCode());
        final Object $excludeType = this.getExcludeType();
        result = result * PRIME + (($excludeType == null) ? 43 : $excludeType.hashCode());
        final Object $excludeCoupon = this.getExcludeCoupon();
        result = result * PRIME + (($excludeCoupon == null) ? 43 : $excludeCoupon.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + (($payAmount == null) ? 43 : $payAmount.hashCode());
        final Object $paymentNo = this.getPaymentNo();
        result = result * PRIME + (($paymentNo == null) ? 43 : $paymentNo.hashCode());
        final Object $payInfo = this.getPayInfo();
        result = result * PRIME + (($payInfo == null) ? 43 : $payInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM's default time zone, not through the
        // JsonFormat pattern, which applies only when Jackson serializes.
        return "PromotionCouponDTO(couponTemplateId=" + this.getCouponTemplateId() + ", couponTemplateCode=" + this.getCouponTemplateCode() + ", couponTemplateName=" + this.getCouponTemplateName() + ", couponType=" + this.getCouponType() + ", couponTypeName=" + this.getCouponTypeName() + ", faceValue=" + this.getFaceValue() + ", totalFaceValue=" + this.getTotalFaceValue() + ", balance=" + this.getBalance() + ", endDate=" + this.getEndDate() + ", maxExchangeAmount=" + this.getMaxExchangeAmount() + ", allowAmount=" + this.getAllowAmount() + ", excludeType=" + this.getExcludeType() + ", excludeCoupon=" + this.getExcludeCoupon() + ", payAmount=" + this.getPayAmount() + ", paymentNo=" + this.getPaymentNo() + ", payInfo=" + this.getPayInfo() + ")";
    }
}
