/*
 * Holds one coupon record as 25 nullable coupon, store, department, audit and amount fields, with
 * plain getters and setters and no validation or derivation. equals, hashCode and toString each
 * walk the same 25 fields in declaration order, with null-safe handling, and none of them use
 * anything inherited from BaseModel. Every field has a public setter, so an instance used as a
 * hash key or set element must not be changed while it is stored.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Each field stays null until its setter is called. Because equals ignores the parent, two freshly
 * built instances compare equal to each other.
 */
public class SendCouponRecordDTO extends BaseModel implements Serializable {

    private Long saleChargeId;
    private String cardNo;
    /**
     * BigDecimal.equals compares scale as well as value, so records whose coupon values differ
     * only in scale, such as 10.0 and 10.00, are not equal.
     */
    private BigDecimal couponValue;
    private Long couponInstanceId;
    private String couponInstanceCode;

    /**
     * The text form here and the Date form below are independent fields. Nothing in this class
     * keeps them in step, and equals checks each one separately, so two records with the same date
     * but different text are unequal.
     */
    @ApiModelProperty("券有效期")
    private String couponExpiration;

    @ApiModelProperty("券有效期日期格式")
    private Date couponExpirationDate;

    private Long relatedDocNo;
    private String couponType;
    private Long orgId;
    private String storeCode;
    private Long storeId;
    private String storeName;
    private Long departmentId;
    private String departmentName;
    /**
     * A fastjson JSONObject, so its equality and hash come from the JSON object's own contents
     * rather than from its identity.
     */
    @ApiModelProperty("审核人")
    private JSONObject auditor;
    @ApiModelProperty("审核时间")
    private Date auditTime;
    @ApiModelProperty("审核状态")
    private String audit;
    private String couponName;
    private String memberId;
    private String handleType;

    /**
     * Like couponValue, balance and divertAmount use BigDecimal equals and hashCode, which depend
     * on scale. A balance of 5 and one of 5.00 therefore give different hashes.
     */
    @ApiModelProperty("券可用余额")
    private BigDecimal balance;

    @ApiModelProperty("摘要")
    private String summary;

    /**
     * A third date field, separate from couponExpiration and couponExpirationDate. The class never
     * sets any of the three from the others.
     */
    private Date expDate;

    @ApiModelProperty("券换券转移金额")
    private BigDecimal divertAmount;

    /**
     * Fixed at 1L, so a serialized record stays readable after fields are added or removed as long
     * as this id is unchanged. Fields absent from the stream come back null.
     */
    private static final long serialVersionUID = 1L;

    public Long getSaleChargeId() {
        return this.saleChargeId;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public BigDecimal getCouponValue() {
        return this.couponValue;
    }

    public Long getCouponInstanceId() {
        return this.couponInstanceId;
    }

    public String getCouponInstanceCode() {
        return this.couponInstanceCode;
    }

    public String getCouponExpiration() {
        return this.couponExpiration;
    }

    /**
     * Returns the stored Date reference, so calling setTime on the result changes this record and
     * its hash code.
     */
    public Date getCouponExpirationDate() {
        return this.couponExpirationDate;
    }

    public Long getRelatedDocNo() {
        return this.relatedDocNo;
    }

    public String getCouponType() {
        return this.couponType;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public Long getDepartmentId() {
        return this.departmentId;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public JSONObject getAuditor() {
        return this.auditor;
    }

    public Date getAuditTime() {
        return this.auditTime;
    }

    public String getAudit() {
        return this.audit;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getHandleType() {
        return this.handleType;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }

    public String getSummary() {
        return this.summary;
    }

    public Date getExpDate() {
        return this.expDate;
    }

    public BigDecimal getDivertAmount() {
        return this.divertAmount;
    }

    /**
     * Setters store the argument as given: null is accepted and no range or format is checked. A
     * null later prints as "null" in toString and equals only another null.
     */
    public void setSaleChargeId(final Long saleChargeId) {
        this.saleChargeId = saleChargeId;
    }

    public void setCardNo(final String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCouponValue(final BigDecimal couponValue) {
        this.couponValue = couponValue;
    }

    public void setCouponInstanceId(final Long couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }

    public void setCouponInstanceCode(final String couponInstanceCode) {
        this.couponInstanceCode = couponInstanceCode;
    }

    public void setCouponExpiration(final String couponExpiration) {
        this.couponExpiration = couponExpiration;
    }

    public void setCouponExpirationDate(final Date couponExpirationDate) {
        this.couponExpirationDate = couponExpirationDate;
    }

    public void setRelatedDocNo(final Long relatedDocNo) {
        this.relatedDocNo = relatedDocNo;
    }

    public void setCouponType(final String couponType) {
        this.couponType = couponType;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setDepartmentId(final Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(final String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Keeps the caller's JSONObject reference, so later edits the caller makes to that object show
     * up in this record, in equals and in hashCode.
     */
    public void setAuditor(final JSONObject auditor) {
        this.auditor = auditor;
    }

    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setAudit(final String audit) {
        this.audit = audit;
    }

    public void setCouponName(final String couponName) {
        this.couponName = couponName;
    }

    public void setMemberId(final String memberId) {
        this.memberId = memberId;
    }

    public void setHandleType(final String handleType) {
        this.handleType = handleType;
    }

    public void setBalance(final BigDecimal balance) {
        this.balance = balance;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public void setExpDate(final Date expDate) {
        this.expDate = expDate;
    }

    public void setDivertAmount(final BigDecimal divertAmount) {
        this.divertAmount = divertAmount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof SendCouponRecordDTO)) return false;
        final SendCouponRecordDTO other = (SendCouponRecordDTO) o;
        // Calling canEqual on the other object lets a subclass that overrides it refuse equality
        // with a plain SendCouponRecordDTO, keeping the result the same in both directions.
        if (!other.canEqual((Object) this)) return false;
        // Fields are checked in declaration order and the method returns at the first mismatch.
        // Inherited BaseModel fields are never compared, so records that differ only there count
        // as equal.
        final Object this$saleChargeId = this.getSaleChargeId();
        final Object other$saleChargeId = other.getSaleChargeId();
        if (this$saleChargeId == null ? other$saleChargeId != null : !this$saleChargeId.equals(other$saleChargeId))
            return false;
        final Object this$cardNo = this.getCardNo();
        final Object other$cardNo = other.getCardNo();
        if (this$cardNo == null ? other$cardNo != null : !this$cardNo.equals(other$cardNo)) return false;
        final Object this$couponValue = this.getCouponValue();
        final Object other$couponValue = other.getCouponValue();
        if (this$couponValue == null ? other$couponValue != null : !this$couponValue.equals(other$couponValue))
            return false;
        final Object this$couponInstanceId = this.getCouponInstanceId();
        final Object other$couponInstanceId = other.getCouponInstanceId();
        if (this$couponInstanceId == null ? other$couponInstanceId != null : !this$couponInstanceId.equals(other$couponInstanceId))
            return false;
        final Object this$couponInstanceCode = this.getCouponInstanceCode();
        final Object other$couponInstanceCode = other.getCouponInstanceCode();
        if (this$couponInstanceCode == null ? other$couponInstanceCode != null : !this$couponInstanceCode.equals(other$couponInstanceCode))
            return false;
        final Object this$couponExpiration = this.getCouponExpiration();
        final Object other$couponExpiration = other.getCouponExpiration();
        if (this$couponExpiration == null ? other$couponExpiration != null : !this$couponExpiration.equals(other$couponExpiration))
            return false;
        final Object this$couponExpirationDate = this.getCouponExpirationDate();
        final Object other$couponExpirationDate = other.getCouponExpirationDate();
        // Date.equals compares millisecond instants, so two dates on the same day but at different
        // times are unequal.
        if (this$couponExpirationDate == null ? other$couponExpirationDate != null : !this$couponExpirationDate.equals(other$couponExpirationDate))
            return false;
        final Object this$relatedDocNo = this.getRelatedDocNo();
        final Object other$relatedDocNo = other.getRelatedDocNo();
        if (this$relatedDocNo == null ? other$relatedDocNo != null : !this$relatedDocNo.equals(other$relatedDocNo))
            return false;
        final Object this$couponType = this.getCouponType();
        final Object other$couponType = other.getCouponType();
        if (this$couponType == null ? other$couponType != null : !this$couponType.equals(other$couponType))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$storeCode = this.getStoreCode();
        final Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode))
            return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName))
            return false;
        final Object this$departmentId = this.getDepartmentId();
        final Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null : !this$departmentId.equals(other$departmentId))
            return false;
        final Object this$departmentName = this.getDepartmentName();
        final Object other$departmentName = other.getDepartmentName();
        if (this$departmentName == null ? other$departmentName != null : !this$departmentName.equals(other$departmentName))
            return false;
        final Object this$auditor = this.getAuditor();
        final Object other$auditor = other.getAuditor();
        // Delegates to JSONObject.equals, so two distinct auditor objects with the same keys and
        // values match.
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) return false;
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime))
            return false;
        final Object this$audit = this.getAudit();
        final Object other$audit = other.getAudit();
        if (this$audit == null ? other$audit != null : !this$audit.equals(other$audit)) return false;
        final Object this$couponName = this.getCouponName();
        final Object other$couponName = other.getCouponName();
        if (this$couponName == null ? other$couponName != null : !this$couponName.equals(other$couponName))
            return false;
        final Object this$memberId = this.getMemberId();
        final Object other$memberId = other.getMemberId();
        if (this$memberId == null ? other$memberId != null : !this$memberId.equals(other$memberId)) return false;
        final Object this$handleType = this.getHandleType();
        final Object other$handleType = other.getHandleType();
        if (this$handleType == null ? other$handleType != null : !this$handleType.equals(other$handleType))
            return false;
        final Object this$balance = this.getBalance();
        final Object other$balance = other.getBalance();
        if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) return false;
        final Object this$summary = this.getSummary();
        final Object other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) return false;
        final Object this$expDate = this.getExpDate();
        final Object other$expDate = other.getExpDate();
        if (this$expDate == null ? other$expDate != null : !this$expDate.equals(other$expDate)) return false;
        final Object this$divertAmount = this.getDivertAmount();
        final Object other$divertAmount = other.getDivertAmount();
        if (this$divertAmount == null ? other$divertAmount != null : !this$divertAmount.equals(other$divertAmount))
            return false;
        // Reached only when every one of the 25 fields matches or both sides are null.
        return true;
    }

    /**
     * equals calls this on the other side. A subclass can override it to reject plain instances,
     * so that equality stays symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SendCouponRecordDTO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 when the field is null. With
        // the first two fields null the running value goes 1, then 1*59+43=102, then
        // 102*59+43=6061. Int overflow simply wraps, and the result stays deterministic.
        final int PRIME = 59;
        // Starts from 1 rather than from a parent hash, matching equals, which ignores BaseModel.
        int result = 1;
        final Object $saleChargeId = this.getSaleChargeId();
        result = result * PRIME + ($saleChargeId == null ? 43 : $saleChargeId.hashCode());
        final Object $cardNo = this.getCardNo();
        result = result * PRIME + ($cardNo == null ? 43 : $cardNo.hashCode());
        final Object $couponValue = this.getCouponValue();
        result = result * PRIME + ($couponValue == null ? 43 : $couponValue.hashCode());
        final Object $couponInstanceId = this.getCouponInstanceId();
        result = result * PRIME + ($couponInstanceId == null ? 43 : $couponInstanceId.hashCode());
        final Object $couponInstanceCode = this.getCouponInstanceCode();
        result = result * PRIME + ($couponInstanceCode == null ? 43 : $couponInstanceCode.hashCode());
        final Object $couponExpiration = this.getCouponExpiration();
        result = result * PRIME + ($couponExpiration == null ? 43 : $couponExpiration.hashCode());
        final Object $couponExpirationDate = this.getCouponExpirationDate();
        result = result * PRIME + ($couponExpirationDate == null ? 43 : $couponExpirationDate.hashCode());
        final Object $relatedDocNo = this.getRelatedDocNo();
        result = result * PRIME + ($relatedDocNo == null ? 43 : $relatedDocNo.hashCode());
        final Object $couponType = this.getCouponType();
        result = result * PRIME + ($couponType == null ? 43 : $couponType.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $departmentId = this.getDepartmentId();
        result = result * PRIME + ($departmentId == null ? 43 : $departmentId.hashCode());
        final Object $departmentName = this.getDepartmentName();
        result = result * PRIME + ($departmentName == null ? 43 : $departmentName.hashCode());
        final Object $auditor = this.getAuditor();
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        final Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        final Object $audit = this.getAudit();
        result = result * PRIME + ($audit == null ? 43 : $audit.hashCode());
        final Object $couponName = this.getCouponName();
        result = result * PRIME + ($couponName == null ? 43 : $couponName.hashCode());
        final Object $memberId = this.getMemberId();
        result = result * PRIME + ($memberId == null ? 43 : $memberId.hashCode());
        final Object $handleType = this.getHandleType();
        result = result * PRIME + ($handleType == null ? 43 : $handleType.hashCode());
        final Object $balance = this.getBalance();
        // BigDecimal hashes include scale, which keeps hashCode consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
        final Object $summary = this.getSummary();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        final Object $expDate = this.getExpDate();
        result = result * PRIME + ($expDate == null ? 43 : $expDate.hashCode());
        final Object $divertAmount = this.getDivertAmount();
        result = result * PRIME + ($divertAmount == null ? 43 : $divertAmount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all 25 fields in declaration order, with nulls shown as "null". Card and member
        // identifiers appear in the text as they are stored.
        return "SendCouponRecordDTO(saleChargeId=" + this.getSaleChargeId() + ", cardNo=" + this.getCardNo() + ", couponValue=" + this.getCouponValue() + ", couponInstanceId=" + this.getCouponInstanceId() + ", couponInstanceCode=" + this.getCouponInstanceCode() + ", couponExpiration=" + this.getCouponExpiration() + ", couponExpirationDate=" + this.getCouponExpirationDate() + ", relatedDocNo=" + this.getRelatedDocNo() + ", couponType=" + this.getCouponType() + ", orgId=" + this.getOrgId() + ", storeCode=" + this.getStoreCode() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", departmentId=" + this.getDepartmentId() + ", departmentName=" + this.getDepartmentName() + ", auditor=" + this.getAuditor() + ", auditTime=" + this.getAuditTime() + ", audit=" + this.getAudit() + ", couponName=" + this.getCouponName() + ", memberId=" + this.getMemberId() + ", handleType=" + this.getHandleType() + ", balance=" + this.getBalance() + ", summary=" + this.getSummary() + ", expDate=" + this.getExpDate() + ", divertAmount=" + this.getDivertAmount() + ")";
    }
}
