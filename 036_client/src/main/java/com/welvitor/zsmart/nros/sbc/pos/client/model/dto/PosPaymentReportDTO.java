/*
 * Carries one row of a payment report: a bill date, a store and its group organisation, a payment
 * method, and the service charge, trade count, receivable, actual and difference amounts booked
 * for it, plus a remark and an org id. Values go in and out only through plain getters and
 * setters, and nothing here derives one amount from another. equals, hashCode and toString all
 * read the fields through the getters in the same declaration order, so a new field has to be
 * added to all three. That keeps equal objects hashing alike. State inherited from BaseModel takes
 * no part in equality.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class PosPaymentReportDTO extends BaseModel implements Serializable {


    /** 录账日期 */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date billDate;

    /** 门店id */
    private Long storeId;

    /** 门店名称 */
    private String storeName;

    /** 集团机构编码 */
    private String groupOrgId;

    /** 集团机构名称 */
    private String groupOrgName;

    /** 支付方式代码 */
    private String paymentCode;

    /** 支付方式名称 */
    private String paymentName;

    /** 手续费 */
    private BigDecimal serviceCharge;

    /** 交易笔数 */
    private Integer tradeCount;

    /** 应收金额 */
    private BigDecimal salesAmount;

    /** 实际收款 */
    private BigDecimal actualAmount;

    /**
     * Set on its own, apart from salesAmount and actualAmount. Nothing in this class keeps the
     * three amounts in step.
     */
    private BigDecimal differenceAmount;

    /** 收款人及备注 */
    private String remark;

    /**
     * A Long, unlike groupOrgId, which is a String. Two rows that differ only in orgId still
     * compare unequal.
     */
    private Long orgId;


    /**
     * Returns the stored Date reference itself. A caller that mutates it changes this object and
     * its hash code.
     */
    public Date getBillDate() {
        return this.billDate;
    }
    public Long getStoreId() {
        return this.storeId;
    }
    public String getStoreName() {
        return this.storeName;
    }
    public String getGroupOrgId() {
        return this.groupOrgId;
    }
    public String getGroupOrgName() {
        return this.groupOrgName;
    }
    public String getPaymentCode() {
        return this.paymentCode;
    }
    public String getPaymentName() {
        return this.paymentName;
    }
    /**
     * Returned as stored, with whatever scale the setter was given. equals and hashCode depend on
     * that scale.
     */
    public BigDecimal getServiceCharge() {
        return this.serviceCharge;
    }
    /**
     * An Integer, so null and 0 are different values here and make two otherwise equal rows
     * unequal.
     */
    public Integer getTradeCount() {
        return this.tradeCount;
    }
    public BigDecimal getSalesAmount() {
        return this.salesAmount;
    }
    public BigDecimal getActualAmount() {
        return this.actualAmount;
    }
    public BigDecimal getDifferenceAmount() {
        return this.differenceAmount;
    }
    public String getRemark() {
        return this.remark;
    }
    public Long getOrgId() {
        return this.orgId;
    }
    /**
     * Keeps the caller's Date without copying it. Spring binding and Jackson both use the
     * yyyy-MM-dd HH:mm:ss pattern on the field, so request text in that form is what reaches this
     * setter.
     */
    public void setBillDate(final Date billDate) {
        this.billDate = billDate;
    }
    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }
    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }
    public void setGroupOrgId(final String groupOrgId) {
        this.groupOrgId = groupOrgId;
    }
    public void setGroupOrgName(final String groupOrgName) {
        this.groupOrgName = groupOrgName;
    }
    public void setPaymentCode(final String paymentCode) {
        this.paymentCode = paymentCode;
    }
    public void setPaymentName(final String paymentName) {
        this.paymentName = paymentName;
    }
    public void setServiceCharge(final BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }
    public void setTradeCount(final Integer tradeCount) {
        this.tradeCount = tradeCount;
    }
    public void setSalesAmount(final BigDecimal salesAmount) {
        this.salesAmount = salesAmount;
    }
    /**
     * Stored as given, with no rounding or scale change, so 10.0 and 10.00 stay distinct values.
     */
    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }
    public void setDifferenceAmount(final BigDecimal differenceAmount) {
        this.differenceAmount = differenceAmount;
    }
    public void setRemark(final String remark) {
        this.remark = remark;
    }
    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    
    /**
     * Compares all fourteen fields one after another and returns false at the first mismatch.
     * Fields inherited from BaseModel are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so this also rejects a null argument before any cast.
        if (! (o instanceof PosPaymentReportDTO)) {
            return false;
        }
        final PosPaymentReportDTO other = (PosPaymentReportDTO)o;
        // Asks the other object rather than this one. A subclass that overrides canEqual to demand
        // its own type therefore refuses to equal a plain instance, and equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        // Two nulls count as equal, and a null on only one side fails. Otherwise the field's own
        // equals decides, which for Date compares the millisecond instants.
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) {
            return false;
        }
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) {
            return false;
        }
        final Object this$groupOrgId = this.getGroupOrgId();
        final Object other$groupOrgId = other.getGroupOrgId();
        if (this$groupOrgId == null ? other$groupOrgId != null : !this$groupOrgId.equals(other$groupOrgId)) {
            return false;
        }
        final Object this$groupOrgName = this.getGroupOrgName();
        final Object other$groupOrgName = other.getGroupOrgName();
        if (this$groupOrgName == null ? other$groupOrgName != null : !this$groupOrgName.equals(other$groupOrgName)) {
            return false;
        }
        final Object this$paymentCode = this.getPaymentCode();
        final Object other$paymentCode = other.getPaymentCode();
        if (this$paymentCode == null ? other$paymentCode != null : !this$paymentCode.equals(other$paymentCode)) {
            return false;
        }
        final Object this$paymentName = this.getPaymentName();
        final Object other$paymentName = other.getPaymentName();
        if (this$paymentName == null ? other$paymentName != null : !this$paymentName.equals(other$paymentName)) {
            return false;
        }
        final Object this$serviceCharge = this.getServiceCharge();
        final Object other$serviceCharge = other.getServiceCharge();
        // BigDecimal.equals also compares scale, so a service charge of 1.0 against 1.00 makes the
        // two rows unequal even though the amounts are numerically the same.
        if (this$serviceCharge == null ? other$serviceCharge != null : !this$serviceCharge.equals(other$serviceCharge)) {
            return false;
        }
        final Object this$tradeCount = this.getTradeCount();
        final Object other$tradeCount = other.getTradeCount();
        if (this$tradeCount == null ? other$tradeCount != null : !this$tradeCount.equals(other$tradeCount)) {
            return false;
        }
        final Object this$salesAmount = this.getSalesAmount();
        final Object other$salesAmount = other.getSalesAmount();
        if (this$salesAmount == null ? other$salesAmount != null : !this$salesAmount.equals(other$salesAmount)) {
            return false;
        }
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount)) {
            return false;
        }
        final Object this$differenceAmount = this.getDifferenceAmount();
        final Object other$differenceAmount = other.getDifferenceAmount();
        if (this$differenceAmount == null ? other$differenceAmount != null : !this$differenceAmount.equals(other$differenceAmount)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        return true;
    }
    /**
     * A subclass that adds fields should override this together with equals, so that instances of
     * the two types never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosPaymentReportDTO;
    }
    
    /**
     * Folds each field into a running int as result * 59 + fieldHash, using 43 for null, in the
     * same order equals checks the fields, so equal objects get equal hashes. Example: with
     * billDate and storeId both null, 1 becomes 1*59+43 = 102 and then 102*59+43 = 6061. Later
     * steps overflow and simply wrap around in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $groupOrgId = this.getGroupOrgId();
        result = result * PRIME + ($groupOrgId == null ? 43 : $groupOrgId.hashCode());
        final Object $groupOrgName = this.getGroupOrgName();
        result = result * PRIME + ($groupOrgName == null ? 43 : $groupOrgName.hashCode());
        final Object $paymentCode = this.getPaymentCode();
        result = result * PRIME + ($paymentCode == null ? 43 : $paymentCode.hashCode());
        final Object $paymentName = this.getPaymentName();
        result = result * PRIME + ($paymentName == null ? 43 : $paymentName.hashCode());
        final Object $serviceCharge = this.getServiceCharge();
        // BigDecimal.hashCode also depends on scale, matching equals, so 1.0 and 1.00 usually hash
        // differently.
        result = result * PRIME + ($serviceCharge == null ? 43 : $serviceCharge.hashCode());
        final Object $tradeCount = this.getTradeCount();
        result = result * PRIME + ($tradeCount == null ? 43 : $tradeCount.hashCode());
        final Object $salesAmount = this.getSalesAmount();
        result = result * PRIME + ($salesAmount == null ? 43 : $salesAmount.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $differenceAmount = this.getDifferenceAmount();
        result = result * PRIME + ($differenceAmount == null ? 43 : $differenceAmount.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        return result;
    }
    
    /**
     * Prints every field by name in declaration order, and nulls appear as "null". billDate comes
     * out through Date.toString, not the yyyy-MM-dd HH:mm:ss pattern of its annotations.
     */
    @Override
    public String toString() {
        return "PosPaymentReportDTO(billDate=" + this.getBillDate() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", groupOrgId=" + this.getGroupOrgId() + ", groupOrgName=" + this.getGroupOrgName() + ", paymentCode=" + this.getPaymentCode() + ", paymentName=" + this.getPaymentName() + ", serviceCharge=" + this.getServiceCharge() + ", tradeCount=" + this.getTradeCount() + ", salesAmount=" + this.getSalesAmount() + ", actualAmount=" + this.getActualAmount() + ", differenceAmount=" + this.getDifferenceAmount() + ", remark=" + this.getRemark() + ", orgId=" + this.getOrgId() + ")";
    }

}
