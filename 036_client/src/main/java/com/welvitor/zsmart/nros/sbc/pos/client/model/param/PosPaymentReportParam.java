/*
 * Holds one row of a payment settlement report: a bill date, store and group organisation, a
 * payment code and name, a service charge, a trade count, three money amounts, a remark and an org
 * id. It has no validation annotations and no logic of its own, so any field may be null and no
 * amount is derived from another here; whatever fills the row decides how differenceAmount relates
 * to salesAmount and actualAmount. equals, hashCode and toString read the fourteen fields in the
 * same order through their getters.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 支付结算报表表
 */
public class PosPaymentReportParam extends BaseModel implements Serializable {

    /**
     * java.util.Date is mutable and is stored and returned as the same instance, so a caller that
     * changes it also changes this row and its hash code.
     */
    private Date billDate;

    /**
     * storeId is a Long while groupOrgId is a String, so values cannot be copied between these
     * identifier kinds without conversion.
     */
    private Long storeId;

    private String storeName;

    private String groupOrgId;

    private String groupOrgName;

    private String paymentCode;

    private String paymentName;

    /**
     * Money values are BigDecimal, whose equals also compares scale: a serviceCharge of 1.0 and
     * one of 1.00 make two otherwise identical rows unequal, and their hash codes differ too.
     * Normalise the scale before relying on row equality.
     */
    private BigDecimal serviceCharge;

    /**
     * tradeCount is a boxed Integer, so unboxing it into an int throws NullPointerException when
     * it was never set.
     */
    private Integer tradeCount;

    private BigDecimal salesAmount;

    private BigDecimal actualAmount;

    /**
     * differenceAmount is set on its own; nothing here recomputes it when salesAmount or
     * actualAmount changes, so the three can disagree.
     */
    private BigDecimal differenceAmount;

    private String remark;

    /**
     * orgId is a separate Long from groupOrgId, and equals and hashCode treat the two as unrelated
     * fields.
     */
    private Long orgId;



    public Date getBillDate() {
        return billDate;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getGroupOrgId() {
        return groupOrgId;
    }

    public String getGroupOrgName() {
        return groupOrgName;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public Integer getTradeCount() {
        return tradeCount;
    }

    public BigDecimal getSalesAmount() {
        return salesAmount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public BigDecimal getDifferenceAmount() {
        return differenceAmount;
    }

    public String getRemark() {
        return remark;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Stores the caller's Date instance without copying it, so later changes to that Date show up
     * in this row.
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
     * Two rows are equal only when all fourteen fields match, with null equal only to null. Date
     * compares by millisecond instant, and BigDecimal compares by value and scale. Fields
     * inherited from BaseModel are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosPaymentReportParam)) {
            return false;
        }
        PosPaymentReportParam other = (PosPaymentReportParam) o;
        // The other object's canEqual is asked so that a subclass which overrides it can refuse
        // equality with a plain row, and the result then stays the same in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$billDate = getBillDate();
        Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) {
            return false;
        }
        Object this$storeId = getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        Object this$storeName = getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) {
            return false;
        }
        Object this$groupOrgId = getGroupOrgId();
        Object other$groupOrgId = other.getGroupOrgId();
        if (this$groupOrgId == null ? other$groupOrgId != null : !this$groupOrgId.equals(other$groupOrgId)) {
            return false;
        }
        Object this$groupOrgName = getGroupOrgName();
        Object other$groupOrgName = other.getGroupOrgName();
        if (this$groupOrgName == null ? other$groupOrgName != null : !this$groupOrgName.equals(other$groupOrgName)) {
            return false;
        }
        Object this$paymentCode = getPaymentCode();
        Object other$paymentCode = other.getPaymentCode();
        if (this$paymentCode == null ? other$paymentCode != null : !this$paymentCode.equals(other$paymentCode)) {
            return false;
        }
        Object this$paymentName = getPaymentName();
        Object other$paymentName = other.getPaymentName();
        if (this$paymentName == null ? other$paymentName != null : !this$paymentName.equals(other$paymentName)) {
            return false;
        }
        Object this$serviceCharge = getServiceCharge();
        Object other$serviceCharge = other.getServiceCharge();
        if (this$serviceCharge == null ? other$serviceCharge != null : !this$serviceCharge.equals(other$serviceCharge)) {
            return false;
        }
        Object this$tradeCount = getTradeCount();
        Object other$tradeCount = other.getTradeCount();
        if (this$tradeCount == null ? other$tradeCount != null : !this$tradeCount.equals(other$tradeCount)) {
            return false;
        }
        Object this$salesAmount = getSalesAmount();
        Object other$salesAmount = other.getSalesAmount();
        if (this$salesAmount == null ? other$salesAmount != null : !this$salesAmount.equals(other$salesAmount)) {
            return false;
        }
        Object this$actualAmount = getActualAmount();
        Object other$actualAmount = other.getActualAmount();
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount)) {
            return false;
        }
        Object this$differenceAmount = getDifferenceAmount();
        Object other$differenceAmount = other.getDifferenceAmount();
        if (this$differenceAmount == null ? other$differenceAmount != null : !this$differenceAmount.equals(other$differenceAmount)) {
            return false;
        }
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$orgId = getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields should override this to test for its own type; otherwise it
     * could compare equal to a plain row that lacks those fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosPaymentReportParam;
    }


    /**
     * Folds the fourteen fields in field order with prime 59, and 43 for a null. With every field
     * null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061; later steps overflow and
     * wrap under Java int arithmetic without error. Because the BigDecimal hash depends on scale,
     * it matches equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billDate = getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $storeId = getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $groupOrgId = getGroupOrgId();
        result = result * PRIME + ($groupOrgId == null ? 43 : $groupOrgId.hashCode());
        final Object $groupOrgName = getGroupOrgName();
        result = result * PRIME + ($groupOrgName == null ? 43 : $groupOrgName.hashCode());
        final Object $paymentCode = getPaymentCode();
        result = result * PRIME + ($paymentCode == null ? 43 : $paymentCode.hashCode());
        final Object $paymentName = getPaymentName();
        result = result * PRIME + ($paymentName == null ? 43 : $paymentName.hashCode());
        final Object $serviceCharge = getServiceCharge();
        result = result * PRIME + ($serviceCharge == null ? 43 : $serviceCharge.hashCode());
        final Object $tradeCount = getTradeCount();
        result = result * PRIME + ($tradeCount == null ? 43 : $tradeCount.hashCode());
        final Object $salesAmount = getSalesAmount();
        result = result * PRIME + ($salesAmount == null ? 43 : $salesAmount.hashCode());
        final Object $actualAmount = getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $differenceAmount = getDifferenceAmount();
        result = result * PRIME + ($differenceAmount == null ? 43 : $differenceAmount.hashCode());
        final Object $remark = getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $orgId = getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        return result;
    }

    /**
     * billDate prints through Date.toString, which uses the JVM default time zone, and amounts
     * print through BigDecimal.toString, which switches to exponent notation for some scales.
     * Unset fields print as null.
     */
    @Override
    public String toString() {
        return "PosPaymentReportParam(billDate=" + getBillDate() + ", storeId=" + getStoreId() + ", storeName=" + getStoreName() + ", groupOrgId=" + getGroupOrgId() + ", groupOrgName=" + getGroupOrgName() + ", paymentCode=" + getPaymentCode() + ", paymentName=" + getPaymentName() + ", serviceCharge=" + getServiceCharge() + ", tradeCount=" + getTradeCount() + ", salesAmount=" + getSalesAmount() + ", actualAmount=" + getActualAmount() + ", differenceAmount=" + getDifferenceAmount() + ", remark=" + getRemark() + ", orgId=" + getOrgId() + ")";
    }
}
