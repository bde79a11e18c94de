/*
 * A mutable carrier for one payment-rate record: an organisation, a sales channel and a payment
 * method, with their supplier and bank rates, a bank code, a financial item code, a percentage
 * entry and an effective-to-expiry date pair. Callers fill it through the setters and read it
 * through the getters, with no checks or conversion in between. equals, canEqual and hashCode all
 * read the same fourteen fields through the getters, so two instances with matching fields are
 * equal and share a hash. State inherited from BaseModel takes no part in equality, hashing or
 * toString.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable, so every field type here must also be serializable; Long, String, BigDecimal and
 * Date all are.
 */
public class PayRateDTO extends BaseModel implements Serializable {

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 渠道id
     */
    private Long salesChannelId;

    /**
     * 渠道名称
     */
    private String salesChannelName;

    /**
     * 支付方式编码
     */
    private String payMethodId;

    /**
     * 支付方式名称
     */

    private String payMethodName;

    /**
     * 供应商费率
     */
    private BigDecimal supplierRate;

    /**
     * 银行费率
     */
    private BigDecimal bankRate;

    /**
     * 银行code
     */
    private String bankCode;

    /**
     * 财务科目编码
     */
    private String financialItemCode;

    /**
     * 百分比id
     */
    private Long percentageId;

    /**
     * 百分比名称
     */
    private String percentageName;

    /**
     * 生效日期
     */
    private Date inureDate;

    /**
     * 失效日期
     */
    private Date abateDate;

    /**
     * Fixed at 1, so Java serialization accepts a stream written by a build with a different field
     * set: fields missing from the stream arrive null and extra ones are dropped.
     */
    private static final long serialVersionUID = 1L;

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public Long getSalesChannelId() {
        return salesChannelId;
    }

    public String getSalesChannelName() {
        return salesChannelName;
    }

    /**
     * Returns a String even though the name ends in Id, so equality on it is a case-sensitive text
     * match.
     */
    public String getPayMethodId() {
        return payMethodId;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    /**
     * Returns the BigDecimal exactly as stored, scale included; nothing here rounds or normalises
     * it.
     */
    public BigDecimal getSupplierRate() {
        return supplierRate;
    }

    public BigDecimal getBankRate() {
        return bankRate;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getFinancialItemCode() {
        return financialItemCode;
    }

    public Long getPercentageId() {
        return percentageId;
    }

    public String getPercentageName() {
        return percentageName;
    }

    /**
     * Hands out the stored Date object itself, so a caller that mutates it changes this record,
     * including its equals and hashCode results.
     */
    public Date getInureDate() {
        return inureDate;
    }

    public Date getAbateDate() {
        return abateDate;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setSalesChannelId(final Long salesChannelId) {
        this.salesChannelId = salesChannelId;
    }

    public void setSalesChannelName(final String salesChannelName) {
        this.salesChannelName = salesChannelName;
    }

    public void setPayMethodId(final String payMethodId) {
        this.payMethodId = payMethodId;
    }

    public void setPayMethodName(final String payMethodName) {
        this.payMethodName = payMethodName;
    }

    /**
     * Accepts null or any scale without complaint; the scale given here later decides equality, so
     * 0.6 and 0.60 set on two records make them unequal.
     */
    public void setSupplierRate(final BigDecimal supplierRate) {
        this.supplierRate = supplierRate;
    }

    public void setBankRate(final BigDecimal bankRate) {
        this.bankRate = bankRate;
    }

    public void setBankCode(final String bankCode) {
        this.bankCode = bankCode;
    }

    public void setFinancialItemCode(final String financialItemCode) {
        this.financialItemCode = financialItemCode;
    }

    public void setPercentageId(final Long percentageId) {
        this.percentageId = percentageId;
    }

    public void setPercentageName(final String percentageName) {
        this.percentageName = percentageName;
    }

    /**
     * Keeps the caller's Date reference and does not compare it with abateDate, so nothing here
     * stops an expiry date that falls before the effective date.
     */
    public void setInureDate(final Date inureDate) {
        this.inureDate = inureDate;
    }

    public void setAbateDate(final Date abateDate) {
        this.abateDate = abateDate;
    }

    /**
     * Walks the fields in declaration order and returns false at the first mismatch; a field that
     * is null on both sides counts as equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut, which also skips all fourteen getter calls.
        if (o == this) return true;
        if (!(o instanceof PayRateDTO)) return false;
        final PayRateDTO other = (PayRateDTO) o;
        // Asks the other object, not this one, whether it accepts this type, so a subclass that
        // overrides canEqual can refuse to equal a plain PayRateDTO and equality stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        // Null-safe comparison: when this side is null the other must also be null, otherwise the
        // value's own equals decides; the same pattern repeats for each field below.
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$salesChannelId = this.getSalesChannelId();
        final Object other$salesChannelId = other.getSalesChannelId();
        if (this$salesChannelId == null ? other$salesChannelId != null : !this$salesChannelId.equals(other$salesChannelId))
            return false;
        final Object this$salesChannelName = this.getSalesChannelName();
        final Object other$salesChannelName = other.getSalesChannelName();
        if (this$salesChannelName == null ? other$salesChannelName != null : !this$salesChannelName.equals(other$salesChannelName))
            return false;
        final Object this$payMethodId = this.getPayMethodId();
        final Object other$payMethodId = other.getPayMethodId();
        if (this$payMethodId == null ? other$payMethodId != null : !this$payMethodId.equals(other$payMethodId))
            return false;
        final Object this$payMethodName = this.getPayMethodName();
        final Object other$payMethodName = other.getPayMethodName();
        if (this$payMethodName == null ? other$payMethodName != null : !this$payMethodName.equals(other$payMethodName))
            return false;
        final Object this$supplierRate = this.getSupplierRate();
        final Object other$supplierRate = other.getSupplierRate();
        // BigDecimal.equals compares scale as well as value, so a supplier rate of 0.5 does not
        // equal 0.50 even though compareTo returns 0.
        if (this$supplierRate == null ? other$supplierRate != null : !this$supplierRate.equals(other$supplierRate))
            return false;
        final Object this$bankRate = this.getBankRate();
        final Object other$bankRate = other.getBankRate();
        if (this$bankRate == null ? other$bankRate != null : !this$bankRate.equals(other$bankRate)) return false;
        final Object this$bankCode = this.getBankCode();
        final Object other$bankCode = other.getBankCode();
        if (this$bankCode == null ? other$bankCode != null : !this$bankCode.equals(other$bankCode)) return false;
        final Object this$financialItemCode = this.getFinancialItemCode();
        final Object other$financialItemCode = other.getFinancialItemCode();
        if (this$financialItemCode == null ? other$financialItemCode != null : !this$financialItemCode.equals(other$financialItemCode))
            return false;
        final Object this$percentageId = this.getPercentageId();
        final Object other$percentageId = other.getPercentageId();
        if (this$percentageId == null ? other$percentageId != null : !this$percentageId.equals(other$percentageId))
            return false;
        final Object this$percentageName = this.getPercentageName();
        final Object other$percentageName = other.getPercentageName();
        if (this$percentageName == null ? other$percentageName != null : !this$percentageName.equals(other$percentageName))
            return false;
        final Object this$inureDate = this.getInureDate();
        final Object other$inureDate = other.getInureDate();
        // Date.equals compares the millisecond instant, so two effective dates on the same day but
        // at different times are unequal.
        if (this$inureDate == null ? other$inureDate != null : !this$inureDate.equals(other$inureDate)) return false;
        final Object this$abateDate = this.getAbateDate();
        final Object other$abateDate = other.getAbateDate();
        if (this$abateDate == null ? other$abateDate != null : !this$abateDate.equals(other$abateDate)) return false;
        return true;
    }

    /**
     * Kept protected so subclasses can narrow which objects they may equal; equals calls it on the
     * other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PayRateDTO;
    }

    /**
     * Uses the same fields as equals, so equal records always hash alike, which keeps them usable
     * as HashMap keys or HashSet members as long as no field changes while they are stored.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for a
        // null field.
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        // With orgId null the result becomes 1 × 59 + 43 = 102; if orgName is also null, the next
        // step gives 102 × 59 + 43 = 6061.
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $salesChannelId = this.getSalesChannelId();
        result = result * PRIME + ($salesChannelId == null ? 43 : $salesChannelId.hashCode());
        final Object $salesChannelName = this.getSalesChannelName();
        result = result * PRIME + ($salesChannelName == null ? 43 : $salesChannelName.hashCode());
        final Object $payMethodId = this.getPayMethodId();
        result = result * PRIME + ($payMethodId == null ? 43 : $payMethodId.hashCode());
        final Object $payMethodName = this.getPayMethodName();
        result = result * PRIME + ($payMethodName == null ? 43 : $payMethodName.hashCode());
        final Object $supplierRate = this.getSupplierRate();
        result = result * PRIME + ($supplierRate == null ? 43 : $supplierRate.hashCode());
        final Object $bankRate = this.getBankRate();
        result = result * PRIME + ($bankRate == null ? 43 : $bankRate.hashCode());
        final Object $bankCode = this.getBankCode();
        result = result * PRIME + ($bankCode == null ? 43 : $bankCode.hashCode());
        final Object $financialItemCode = this.getFinancialItemCode();
        result = result * PRIME + ($financialItemCode == null ? 43 : $financialItemCode.hashCode());
        final Object $percentageId = this.getPercentageId();
        result = result * PRIME + ($percentageId == null ? 43 : $percentageId.hashCode());
        final Object $percentageName = this.getPercentageName();
        result = result * PRIME + ($percentageName == null ? 43 : $percentageName.hashCode());
        final Object $inureDate = this.getInureDate();
        result = result * PRIME + ($inureDate == null ? 43 : $inureDate.hashCode());
        final Object $abateDate = this.getAbateDate();
        // Across fourteen fields the product passes the int range and wraps silently, which is
        // harmless for a hash.
        result = result * PRIME + ($abateDate == null ? 43 : $abateDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, the dates print through Date.toString in the JVM's
        // default time zone, and no BaseModel fields appear.
        return "PayRateDTO(orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", salesChannelId=" + this.getSalesChannelId() + ", salesChannelName=" + this.getSalesChannelName() + ", payMethodId=" + this.getPayMethodId() + ", payMethodName=" + this.getPayMethodName() + ", supplierRate=" + this.getSupplierRate() + ", bankRate=" + this.getBankRate() + ", bankCode=" + this.getBankCode() + ", financialItemCode=" + this.getFinancialItemCode() + ", percentageId=" + this.getPercentageId() + ", percentageName=" + this.getPercentageName() + ", inureDate=" + this.getInureDate() + ", abateDate=" + this.getAbateDate() + ")";
    }
}
