/*
 * Holds one application to change a counter's areas, pairing the current built-up and used area
 * with the requested new ones and adding the applicant, effective time and audit result. State
 * lives only in private fields reached through plain getters and setters. equals, hashCode and
 * toString all read those fields through the getters, so the three agree on the same fifteen
 * values. The @NotNull marks on five fields reject nulls only when a Bean Validation validator
 * checks the object; the class itself never enforces them.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * 面积申请实体类
 */

public class AreaChangeApplicationParam extends BaseModel implements Serializable {

    /**
     * 申请单号
     */
    private String applicationNum;

    /**
     * Counter id is required for validation, yet setCounterId still stores null without complaint;
     * the annotation's message is what a validator reports when the id is missing.
     */
    @NotNull(message = "铺位id不能为空")
    private Long counterId;

    /**
     * 铺位名称
     */
    private String counterName;

    /**
     *总建面
     */
    private BigDecimal buildUpArea;

    /**
     *总使用面积
     */
    private BigDecimal usedArea;

    /**
     *申请变更后总建面
     */
    @NotNull(message = "申请变更后建筑面积不能为空")
    private BigDecimal applicationBuildUpArea;

    /**
     *申请变更后总使用面积
     */
    @NotNull(message = "申请变更后使用面积不能为空")
    private BigDecimal applicationUsedArea;

    /**
     * 申请人用户id
     */
    @NotNull(message = "申请人不能为空")
    private Long applier;

    /**
     *申请时间
     */
    private Date applierTime;

    /**
     *申请原因
     */
    private String applyReason;

    /**
     *生效时间
     */
    @NotNull(message = "生效时间不能为空")
    private Date effectiveTime;

    /**
     *审核人用户id
     */
    private Long auditor;

    /**
     *审核时间
     */
    private Date auditTime;

    /**
     *审核状态
     */
    private String auditStatus;

    /**
     *审核意见
     */
    private String auditReason;

    /**
     * Fixed serial version for Java serialization; changing it makes streams written with the old
     * value fail to deserialize, so keep it while field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Getters hand back the stored reference itself; the Date values are mutable, so a caller that
     * alters a returned Date alters this object, and with it the result of equals and hashCode.
     */
    public String getApplicationNum() {
        return applicationNum;
    }

    public Long getCounterId() {
        return counterId;
    }

    public String getCounterName() {
        return counterName;
    }

    public BigDecimal getBuildUpArea() {
        return buildUpArea;
    }

    public BigDecimal getUsedArea() {
        return usedArea;
    }

    public BigDecimal getApplicationBuildUpArea() {
        return applicationBuildUpArea;
    }

    public BigDecimal getApplicationUsedArea() {
        return applicationUsedArea;
    }

    public Long getApplier() {
        return applier;
    }

    public Date getApplierTime() {
        return applierTime;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public Long getAuditor() {
        return auditor;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditReason() {
        return auditReason;
    }

    /**
     * Setters assign the argument as given, with no null check, range check or copy, so a Date
     * passed in stays shared with the caller.
     */
    public void setApplicationNum(final String applicationNum) {
        this.applicationNum = applicationNum;
    }

    public void setCounterId(final Long counterId) {
        this.counterId = counterId;
    }

    public void setCounterName(final String counterName) {
        this.counterName = counterName;
    }

    public void setBuildUpArea(final BigDecimal buildUpArea) {
        this.buildUpArea = buildUpArea;
    }

    public void setUsedArea(final BigDecimal usedArea) {
        this.usedArea = usedArea;
    }

    /**
     * Nothing here relates the requested areas to the current ones; any value, including one
     * smaller than the current area, is stored unchanged.
     */
    public void setApplicationBuildUpArea(final BigDecimal applicationBuildUpArea) {
        this.applicationBuildUpArea = applicationBuildUpArea;
    }

    public void setApplicationUsedArea(final BigDecimal applicationUsedArea) {
        this.applicationUsedArea = applicationUsedArea;
    }

    public void setApplier(final Long applier) {
        this.applier = applier;
    }

    public void setApplierTime(final Date applierTime) {
        this.applierTime = applierTime;
    }

    public void setApplyReason(final String applyReason) {
        this.applyReason = applyReason;
    }

    public void setEffectiveTime(final Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setAuditor(final Long auditor) {
        this.auditor = auditor;
    }

    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditStatus(final String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditReason(final String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * Equality holds only when every one of the fifteen fields matches, checked in declaration
     * order; the first field that differs returns false without looking at the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AreaChangeApplicationParam)) {
            return false;
        }
        final AreaChangeApplicationParam other = (AreaChangeApplicationParam) o;
        // Asking the other object's canEqual rather than relying on instanceof alone lets a
        // subclass that narrows canEqual refuse a plain instance, so a.equals(b) and b.equals(a)
        // give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each block uses the same null-safe test: when this side is null the other must be null
        // too, otherwise this side's equals decides.
        final Object this$applicationNum = this.getApplicationNum();
        final Object other$applicationNum = other.getApplicationNum();
        if (this$applicationNum == null ? other$applicationNum != null
                : !this$applicationNum.equals(other$applicationNum)) {
            return false;
        }
        final Object this$counterId = this.getCounterId();
        final Object other$counterId = other.getCounterId();
        if (this$counterId == null ? other$counterId != null : !this$counterId.equals(other$counterId)) {
            return false;
        }
        final Object this$counterName = this.getCounterName();
        final Object other$counterName = other.getCounterName();
        if (this$counterName == null ? other$counterName != null : !this$counterName.equals(other$counterName)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a built-up area of 10.0 on one object and
        // 10.00 on the other makes them unequal although the amounts are the same.
        final Object this$buildUpArea = this.getBuildUpArea();
        final Object other$buildUpArea = other.getBuildUpArea();
        if (this$buildUpArea == null ? other$buildUpArea != null : !this$buildUpArea.equals(other$buildUpArea)) {
            return false;
        }
        final Object this$usedArea = this.getUsedArea();
        final Object other$usedArea = other.getUsedArea();
        if (this$usedArea == null ? other$usedArea != null : !this$usedArea.equals(other$usedArea)) {
            return false;
        }
        final Object this$applicationBuildUpArea = this.getApplicationBuildUpArea();
        final Object other$applicationBuildUpArea = other.getApplicationBuildUpArea();
        if (this$applicationBuildUpArea == null ? other$applicationBuildUpArea != null
                : !this$applicationBuildUpArea.equals(other$applicationBuildUpArea)) {
            return false;
        }
        final Object this$applicationUsedArea = this.getApplicationUsedArea();
        final Object other$applicationUsedArea = other.getApplicationUsedArea();
        if (this$applicationUsedArea == null ? other$applicationUsedArea != null
                : !this$applicationUsedArea.equals(other$applicationUsedArea)) {
            return false;
        }
        final Object this$applier = this.getApplier();
        final Object other$applier = other.getApplier();
        if (this$applier == null ? other$applier != null : !this$applier.equals(other$applier)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two application times a single
        // millisecond apart are unequal.
        final Object this$applierTime = this.getApplierTime();
        final Object other$applierTime = other.getApplierTime();
        if (this$applierTime == null ? other$applierTime != null : !this$applierTime.equals(other$applierTime)) {
            return false;
        }
        final Object this$applyReason = this.getApplyReason();
        final Object other$applyReason = other.getApplyReason();
        if (this$applyReason == null ? other$applyReason != null : !this$applyReason.equals(other$applyReason)) {
            return false;
        }
        // The effective time is among the required fields, yet here two null values count as
        // matching, so objects that were never validated can still compare equal.
        final Object this$effectiveTime = this.getEffectiveTime();
        final Object other$effectiveTime = other.getEffectiveTime();
        if (this$effectiveTime == null ? other$effectiveTime != null
                : !this$effectiveTime.equals(other$effectiveTime)) {
            return false;
        }
        final Object this$auditor = this.getAuditor();
        final Object other$auditor = other.getAuditor();
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) {
            return false;
        }
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) {
            return false;
        }
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus)) {
            return false;
        }
        final Object this$auditReason = this.getAuditReason();
        final Object other$auditReason = other.getAuditReason();
        if (this$auditReason == null ? other$auditReason != null : !this$auditReason.equals(other$auditReason)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; equals calls it on the other
     * object, so overriding it in a subclass to demand that subclass stops equality with plain
     * instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AreaChangeApplicationParam;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 when it is null; int overflow simply wraps. With every field null the
     * first steps run 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642, and the value
     * keeps growing and wrapping over all fifteen fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $applicationNum = this.getApplicationNum();
        result = result * PRIME + ($applicationNum == null ? 43 : $applicationNum.hashCode());
        final Object $counterId = this.getCounterId();
        result = result * PRIME + ($counterId == null ? 43 : $counterId.hashCode());
        final Object $counterName = this.getCounterName();
        result = result * PRIME + ($counterName == null ? 43 : $counterName.hashCode());
        // BigDecimal.hashCode depends on scale as well, which keeps it consistent with equals:
        // 10.0 and 10.00 give different hashes.
        final Object $buildUpArea = this.getBuildUpArea();
        result = result * PRIME + ($buildUpArea == null ? 43 : $buildUpArea.hashCode());
        final Object $usedArea = this.getUsedArea();
        result = result * PRIME + ($usedArea == null ? 43 : $usedArea.hashCode());
        final Object $applicationBuildUpArea = this.getApplicationBuildUpArea();
        result = result * PRIME + ($applicationBuildUpArea == null ? 43 : $applicationBuildUpArea.hashCode());
        final Object $applicationUsedArea = this.getApplicationUsedArea();
        result = result * PRIME + ($applicationUsedArea == null ? 43 : $applicationUsedArea.hashCode());
        final Object $applier = this.getApplier();
        result = result * PRIME + ($applier == null ? 43 : $applier.hashCode());
        final Object $applierTime = this.getApplierTime();
        result = result * PRIME + ($applierTime == null ? 43 : $applierTime.hashCode());
        final Object $applyReason = this.getApplyReason();
        result = result * PRIME + ($applyReason == null ? 43 : $applyReason.hashCode());
        final Object $effectiveTime = this.getEffectiveTime();
        result = result * PRIME + ($effectiveTime == null ? 43 : $effectiveTime.hashCode());
        final Object $auditor = this.getAuditor();
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        final Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $auditReason = this.getAuditReason();
        result = result * PRIME + ($auditReason == null ? 43 : $auditReason.hashCode());
        return result;
    }

    /**
     * Joins every field, read through its getter, into one line; a null field prints as the word
     * null, and Date fields use Date.toString.
     */
    @Override
    public String toString() {
        return "AreaChangeApplicationParam(applicationNum=" + this.getApplicationNum() + ", counterId="
                + this.getCounterId() + ", counterName=" + this.getCounterName() + ", buildUpArea="
                + this.getBuildUpArea() + ", usedArea=" + this.getUsedArea() + ", applicationBuildUpArea="
                + this.getApplicationBuildUpArea() + ", applicationUsedArea=" + this.getApplicationUsedArea()
                + ", applier=" + this.getApplier() + ", applierTime=" + this.getApplierTime() + ", applyReason="
                + this.getApplyReason() + ", effectiveTime=" + this.getEffectiveTime() + ", auditor="
                + this.getAuditor() + ", auditTime=" + this.getAuditTime() + ", auditStatus=" + this.getAuditStatus()
                + ", auditReason=" + this.getAuditReason() + ")";
    }
}
