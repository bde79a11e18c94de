/*
 * Bundles three optional text values about a brand contact and contract, read and written through
 * plain accessors. equals, hashCode and toString all cover exactly those three fields in the same
 * order. No field carries a validation constraint, so any of them may be null.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

/**
 * @description: 处理品牌对照管理
 */

public class BrandContrastParam {

    /**
     *联系人姓名
     */
    private String contactName;

    /**
     *合同编号
     */
    private String contractNumber;

    /**
     *合同级别
     */
    private String contracterLevel;

    public String getContactName() {
        return contactName;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getContracterLevel() {
        return contracterLevel;
    }

    /**
     * Setters store the string as given, without trimming or null checks.
     */
    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setContractNumber(final String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setContracterLevel(final String contracterLevel) {
        this.contracterLevel = contracterLevel;
    }

    /**
     * Fields are compared with String.equals, so letter case and surrounding spaces matter; a null
     * field matches only a null field.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BrandContrastParam)) {
            return false;
        }
        final BrandContrastParam other = (BrandContrastParam) o;
        // Checking the other side's canEqual keeps the result symmetric if a subclass narrows
        // which types it accepts.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName)) {
            return false;
        }
        final Object this$contractNumber = this.getContractNumber();
        final Object other$contractNumber = other.getContractNumber();
        if (this$contractNumber == null ? other$contractNumber != null
                : !this$contractNumber.equals(other$contractNumber)) {
            return false;
        }
        final Object this$contracterLevel = this.getContracterLevel();
        final Object other$contracterLevel = other.getContracterLevel();
        if (this$contracterLevel == null ? other$contracterLevel != null
                : !this$contracterLevel.equals(other$contracterLevel)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BrandContrastParam;
    }

    /**
     * Each step multiplies by 59 and adds the field's hash, or 43 for null. With contactName set
     * to "a" (hash 97) and the other two null: 1*59+97=156, 156*59+43=9247, then
     * 9247*59+43=545616.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        final Object $contractNumber = this.getContractNumber();
        result = result * PRIME + ($contractNumber == null ? 43 : $contractNumber.hashCode());
        final Object $contracterLevel = this.getContracterLevel();
        result = result * PRIME + ($contracterLevel == null ? 43 : $contracterLevel.hashCode());
        return result;
    }

    /**
     * Output lists the fields in declaration order through their getters; null values print as
     * null.
     */
    @Override
    public String toString() {
        return "BrandContrastParam(contactName=" + this.getContactName() + ", contractNumber="
                + this.getContractNumber() + ", contracterLevel=" + this.getContracterLevel() + ")";
    }
}
