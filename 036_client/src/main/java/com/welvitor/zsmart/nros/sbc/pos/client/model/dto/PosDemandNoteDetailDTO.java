/*
 * Carries one payment-method detail line of a POS payment record between layers: its payment
 * method and channel, sale and confirmation times, receivable, actual, fee, net, confirmed and
 * difference amounts, and the confirming user. The state is plain mutable fields filled through
 * setters and read through getters. equals, hashCode and toString all read those fields through
 * the getters. The date fields have annotations that fix the text pattern used both when Spring
 * binds request values and when Jackson writes or reads JSON.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Extends BaseModel, but equality, hashing and the text form here cover only the nineteen fields
 * declared in this class. Nothing inherited is compared. Each field is a wrapper or reference
 * type, so every one may be null, and null counts as a normal value in equals.
 */
public class PosDemandNoteDetailDTO  extends BaseModel implements Serializable {

    /**记录编号*/
    @ApiModelProperty("记录编号")
    private String billNo;

    /**收款方式代码*/
    @ApiModelProperty("收款方式代码")
    private String paymentCode;

    /**收款方式名称*/
    @ApiModelProperty("收款方式名称")
    private String paymentName;

    /**收款渠道编码*/
    @ApiModelProperty("收款渠道编码")
    private Long paymentChannelId;

    /**收款渠道名称*/
    @ApiModelProperty("收款渠道名称")
    private String paymentChannelName;

    /**销售日期*/
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("销售日期")
    private Date saleDate;

    /**实收金额(实退)*/
    @ApiModelProperty("实收金额(实退)")
    private BigDecimal actualAmount;

    /**应收金额(应退)*/
    @ApiModelProperty("应收金额(应退)")
    private BigDecimal salesAmount;

    /**手续费*/
    @ApiModelProperty("手续费")
    private BigDecimal serviceCharge;

    /**净记金额*/
    @ApiModelProperty("净记金额")
    private BigDecimal netAmount;

    /**交易次数*/
    @ApiModelProperty("交易次数")
    private Integer tradeCount;

    /**确认金额*/
    @ApiModelProperty("确认金额")
    private BigDecimal confirmAmount;

    /**长短款*/
    @ApiModelProperty("长短款")
    private BigDecimal differenceAmount;

    /**确认人*/
    @ApiModelProperty("确认人")
    private String confirmUserCode;

    /**确认人名称*/
    @ApiModelProperty("确认人名称")
    private String confirmUserName;

    /**确认时间*/
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("确认时间")
    private Date confirmTime;

    /**收款员差错类型*/
    @ApiModelProperty("收款员差错类型")
    private Integer errorType;

    /**冗余字段*/
    @ApiModelProperty("冗余字段")
    private Long orgId;

    /**批次号*/
    @ApiModelProperty("批次号")
    private String batchNo;

    /**
     * Getters return the stored reference unchanged. equals, hashCode and toString go through
     * these getters rather than the fields, so a subclass that overrides a getter changes what
     * those methods see.
     */
    public String getBillNo() {
        return billNo;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public Long getPaymentChannelId() {
        return paymentChannelId;
    }

    public String getPaymentChannelName() {
        return paymentChannelName;
    }

    /**
     * Returns the same Date object that is stored. The yyyy-MM-dd HH:mm:ss pattern on the field
     * applies only to JSON and request binding, not to this value or to toString. The pattern
     * carries no zone attribute, so the zone configured for the serializer or binder applies.
     */
    public Date getSaleDate() {
        return saleDate;
    }

    /**
     * BigDecimal keeps its scale, so a value read here may be 10 or 10.00 depending on what the
     * setter received. That difference affects equals and hashCode further down.
     */
    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public BigDecimal getSalesAmount() {
        return salesAmount;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public BigDecimal getNetAmount() {
        return netAmount;
    }

    /**
     * Integer rather than int, so an unset count is null. In equals, null and 0 are not equal.
     */
    public Integer getTradeCount() {
        return tradeCount;
    }

    public BigDecimal getConfirmAmount() {
        return confirmAmount;
    }

    public BigDecimal getDifferenceAmount() {
        return differenceAmount;
    }

    public String getConfirmUserCode() {
        return confirmUserCode;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public Integer getErrorType() {
        return errorType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    /**
     * Setters store the argument exactly as given, with no null check, trimming or validation.
     * This holds for every setter below.
     */
    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setPaymentCode(final String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentName(final String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentChannelId(final Long paymentChannelId) {
        this.paymentChannelId = paymentChannelId;
    }

    public void setPaymentChannelName(final String paymentChannelName) {
        this.paymentChannelName = paymentChannelName;
    }

    /**
     * Keeps the caller's Date instance. If the caller later changes that Date, the change shows up
     * here and alters hashCode.
     */
    public void setSaleDate(final Date saleDate) {
        this.saleDate = saleDate;
    }

    /**
     * No rounding or scale normalisation is applied to amounts, so the scale the caller passes is
     * the scale that equals later compares.
     */
    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setSalesAmount(final BigDecimal salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setServiceCharge(final BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setNetAmount(final BigDecimal netAmount) {
        this.netAmount = netAmount;
    }

    public void setTradeCount(final Integer tradeCount) {
        this.tradeCount = tradeCount;
    }

    public void setConfirmAmount(final BigDecimal confirmAmount) {
        this.confirmAmount = confirmAmount;
    }

    public void setDifferenceAmount(final BigDecimal differenceAmount) {
        this.differenceAmount = differenceAmount;
    }

    public void setConfirmUserCode(final String confirmUserCode) {
        this.confirmUserCode = confirmUserCode;
    }

    public void setConfirmUserName(final String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public void setConfirmTime(final Date confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setErrorType(final Integer errorType) {
        this.errorType = errorType;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setBatchNo(final String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Two objects are equal only when both sides accept each other through canEqual and all
     * nineteen declared fields match. The fields are checked in declaration order, and the method
     * stops at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: equal at once, with no field reads.
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types. A PosDemandNoteDetailJobDTO argument still passes this
        // check, because it is a subclass.
        if (!(o instanceof PosDemandNoteDetailDTO)) {
            return false;
        }
        final PosDemandNoteDetailDTO other = (PosDemandNoteDetailDTO) o;
        // Asks the other object whether it accepts this one, which keeps equals symmetric across
        // the subclass. Take detail.equals(job): the instanceof test passes, but
        // job.canEqual(detail) is false because detail is not a PosDemandNoteDetailJobDTO, so the
        // result is false. job.equals(detail) is also false.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Every field uses this null-safe pattern. Both null counts as a match, one null counts as
        // a mismatch, and otherwise the field's own equals decides.
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) {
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
        final Object this$paymentChannelId = this.getPaymentChannelId();
        final Object other$paymentChannelId = other.getPaymentChannelId();
        if (this$paymentChannelId == null ? other$paymentChannelId != null : !this$paymentChannelId.equals(other$paymentChannelId)) {
            return false;
        }
        final Object this$paymentChannelName = this.getPaymentChannelName();
        final Object other$paymentChannelName = other.getPaymentChannelName();
        if (this$paymentChannelName == null ? other$paymentChannelName != null : !this$paymentChannelName.equals(other$paymentChannelName)) {
            return false;
        }
        final Object this$saleDate = this.getSaleDate();
        final Object other$saleDate = other.getSaleDate();
        if (this$saleDate == null ? other$saleDate != null : !this$saleDate.equals(other$saleDate)) {
            return false;
        }
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        // BigDecimal.equals compares scale as well as value. An actualAmount of 10.0 against 10.00
        // therefore makes the objects unequal, even though compareTo would call the amounts equal.
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount)) {
            return false;
        }
        final Object this$salesAmount = this.getSalesAmount();
        final Object other$salesAmount = other.getSalesAmount();
        if (this$salesAmount == null ? other$salesAmount != null : !this$salesAmount.equals(other$salesAmount)) {
            return false;
        }
        final Object this$serviceCharge = this.getServiceCharge();
        final Object other$serviceCharge = other.getServiceCharge();
        if (this$serviceCharge == null ? other$serviceCharge != null : !this$serviceCharge.equals(other$serviceCharge)) {
            return false;
        }
        final Object this$netAmount = this.getNetAmount();
        final Object other$netAmount = other.getNetAmount();
        if (this$netAmount == null ? other$netAmount != null : !this$netAmount.equals(other$netAmount)) {
            return false;
        }
        final Object this$tradeCount = this.getTradeCount();
        final Object other$tradeCount = other.getTradeCount();
        if (this$tradeCount == null ? other$tradeCount != null : !this$tradeCount.equals(other$tradeCount)) {
            return false;
        }
        final Object this$confirmAmount = this.getConfirmAmount();
        final Object other$confirmAmount = other.getConfirmAmount();
        if (this$confirmAmount == null ? other$confirmAmount != null : !this$confirmAmount.equals(other$confirmAmount)) {
            return false;
        }
        final Object this$differenceAmount = this.getDifferenceAmount();
        final Object other$differenceAmount = other.getDifferenceAmount();
        if (this$differenceAmount == null ? other$differenceAmount != null : !this$differenceAmount.equals(other$differenceAmount)) {
            return false;
        }
        final Object this$confirmUserCode = this.getConfirmUserCode();
        final Object other$confirmUserCode = other.getConfirmUserCode();
        if (this$confirmUserCode == null ? other$confirmUserCode != null : !this$confirmUserCode.equals(other$confirmUserCode)) {
            return false;
        }
        final Object this$confirmUserName = this.getConfirmUserName();
        final Object other$confirmUserName = other.getConfirmUserName();
        if (this$confirmUserName == null ? other$confirmUserName != null : !this$confirmUserName.equals(other$confirmUserName)) {
            return false;
        }
        final Object this$confirmTime = this.getConfirmTime();
        final Object other$confirmTime = other.getConfirmTime();
        // Date.equals compares the millisecond instant. Two times that print the same at second
        // precision but differ in milliseconds are unequal.
        if (this$confirmTime == null ? other$confirmTime != null : !this$confirmTime.equals(other$confirmTime)) {
            return false;
        }
        final Object this$errorType = this.getErrorType();
        final Object other$errorType = other.getErrorType();
        if (this$errorType == null ? other$errorType != null : !this$errorType.equals(other$errorType)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$batchNo = this.getBatchNo();
        final Object other$batchNo = other.getBatchNo();
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) {
            return false;
        }
        // Reached only when every one of the nineteen fields matched.
        return true;
    }

    /**
     * Subclasses override this to accept only their own type. The equals check on the other side
     * then rejects a plain detail object compared against a subclass instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosDemandNoteDetailDTO;
    }

    @Override
    public int hashCode() {
        // Builds the hash from the same nineteen fields that equals compares, in the same order,
        // so equal objects get equal hashes. Each step multiplies the running value by 59, then
        // adds the field's hash, or 43 when the field is null.
        final int PRIME = 59;
        int result = 1;
        final Object $billNo = this.getBillNo();
        // The first step starts from 1. A null billNo gives 1*59+43 = 102. A non-null billNo gives
        // 59 plus its String hash.
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $paymentCode = this.getPaymentCode();
        result = result * PRIME + ($paymentCode == null ? 43 : $paymentCode.hashCode());
        final Object $paymentName = this.getPaymentName();
        result = result * PRIME + ($paymentName == null ? 43 : $paymentName.hashCode());
        final Object $paymentChannelId = this.getPaymentChannelId();
        result = result * PRIME + ($paymentChannelId == null ? 43 : $paymentChannelId.hashCode());
        final Object $paymentChannelName = this.getPaymentChannelName();
        result = result * PRIME + ($paymentChannelName == null ? 43 : $paymentChannelName.hashCode());
        final Object $saleDate = this.getSaleDate();
        result = result * PRIME + ($saleDate == null ? 43 : $saleDate.hashCode());
        final Object $actualAmount = this.getActualAmount();
        // BigDecimal.hashCode also depends on scale, so 10.0 and 10.00 usually hash differently.
        // This stays consistent with equals treating them as different.
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $salesAmount = this.getSalesAmount();
        result = result * PRIME + ($salesAmount == null ? 43 : $salesAmount.hashCode());
        final Object $serviceCharge = this.getServiceCharge();
        result = result * PRIME + ($serviceCharge == null ? 43 : $serviceCharge.hashCode());
        final Object $netAmount = this.getNetAmount();
        result = result * PRIME + ($netAmount == null ? 43 : $netAmount.hashCode());
        final Object $tradeCount = this.getTradeCount();
        result = result * PRIME + ($tradeCount == null ? 43 : $tradeCount.hashCode());
        final Object $confirmAmount = this.getConfirmAmount();
        result = result * PRIME + ($confirmAmount == null ? 43 : $confirmAmount.hashCode());
        final Object $differenceAmount = this.getDifferenceAmount();
        result = result * PRIME + ($differenceAmount == null ? 43 : $differenceAmount.hashCode());
        final Object $confirmUserCode = this.getConfirmUserCode();
        result = result * PRIME + ($confirmUserCode == null ? 43 : $confirmUserCode.hashCode());
        final Object $confirmUserName = this.getConfirmUserName();
        result = result * PRIME + ($confirmUserName == null ? 43 : $confirmUserName.hashCode());
        final Object $confirmTime = this.getConfirmTime();
        result = result * PRIME + ($confirmTime == null ? 43 : $confirmTime.hashCode());
        final Object $errorType = this.getErrorType();
        result = result * PRIME + ($errorType == null ? 43 : $errorType.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $batchNo = this.getBatchNo();
        result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
        // Java int arithmetic wraps on overflow without error, so with nineteen multiplications
        // the result is often negative. That is expected.
        return result;
    }

    @Override
    public String toString() {
        // Lists every declared field in declaration order, with null shown as the text null. Dates
        // appear in Date.toString form, not the annotated pattern, and BigDecimal values appear in
        // their toString form, which can use exponent notation.
        return "PosDemandNoteDetailDTO(billNo=" + this.getBillNo() + ", paymentCode=" + this.getPaymentCode() + ", paymentName=" + this.getPaymentName() + ", paymentChannelId=" + this.getPaymentChannelId() + ", paymentChannelName=" + this.getPaymentChannelName() + ", saleDate=" + this.getSaleDate() + ", actualAmount=" + this.getActualAmount() + ", salesAmount=" + this.getSalesAmount() + ", serviceCharge=" + this.getServiceCharge() + ", netAmount=" + this.getNetAmount() + ", tradeCount=" + this.getTradeCount() + ", confirmAmount=" + this.getConfirmAmount() + ", differenceAmount=" + this.getDifferenceAmount() + ", confirmUserCode=" + this.getConfirmUserCode() + ", confirmUserName=" + this.getConfirmUserName() + ", confirmTime=" + this.getConfirmTime() + ", errorType=" + this.getErrorType() + ", orgId=" + this.getOrgId() + ", batchNo=" + this.getBatchNo() + ")";
    }


}
