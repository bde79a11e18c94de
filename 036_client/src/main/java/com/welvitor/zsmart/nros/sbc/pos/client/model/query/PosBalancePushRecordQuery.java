/*
 * Carries the filters for searching balance push records: plan id and name, balance id, IP and
 * name, push type, push status, store id and name, org id, and a push-time window given by a start
 * and an end Date. Both window dates are bound from text in the pattern yyyy-MM-dd HH:mm:ss, by
 * Spring for request parameters through @DateTimeFormat and by Jackson for JSON bodies through
 * @JsonFormat. A value given without its time part therefore does not match the pattern. equals,
 * hashCode and toString cover the twelve fields declared here but none inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class PosBalancePushRecordQuery extends BaseQuery implements Serializable {
    /**
     * Pinning the id at 1 means that adding or removing fields does not by itself make older
     * serialized instances unreadable. A field absent from the stream comes back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 任务ID(若为手工推送则此字段无值)
     */
    @ApiModelProperty(value = "任务ID(若为手工推送则此字段无值)")
    private Long planId;
    /**
     * 任务名称(若为手工推送则此字段无值)
     */
    @ApiModelProperty(value = "任务名称(若为手工推送则此字段无值)")
    private String planName;

    /**
     * 秤ID
     */
    @ApiModelProperty(value = "称ID")
    private Long balanceId;
    /**
     * 秤IP
     */
    @ApiModelProperty(value = "称IP")
    private String balanceIp;
    /**
     * 秤名称
     */
    @ApiModelProperty(value = "称名称")
    private String balanceName;
    /**
     * 推送类型(0手工推送，1定时推送)
     */
    @ApiModelProperty(value = "推送类型", example = "0.手工推送，1.定时推送")
    private Integer pushType;
    /**
     * 执行推送时间-开始时间(yyyy-MM-dd HH:mm:ss)
     */
    @ApiModelProperty(value = "执行推送时间-开始时间", example = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date pushStartTime;
    /**
     * 执行推送时间-结束时间(yyyy-MM-dd HH:mm:ss)
     */
    @ApiModelProperty(value = "执行推送时间-结束时间", example = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date pushEndTime;
    /**
     * 推送状态(0失败，1成功)
     */
    @ApiModelProperty(value = "推送状态", example = "0.失败，1.成功")
    private Integer pushStatus;
    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    private Long storeId;

    /**
     * storeName sits beside storeId with no rule tying the two, so either may be set alone, just
     * as planId and planName may.
     */
    private String storeName;

    private Long orgId;

    /**
     * Nothing here checks planId against pushType. The field notes say the plan id and name are
     * empty for manual pushes (pushType 0), but a query can still set both together with that
     * type.
     */
    public Long getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public Long getBalanceId() {
        return balanceId;
    }

    public String getBalanceIp() {
        return balanceIp;
    }

    public String getBalanceName() {
        return balanceName;
    }

    public Integer getPushType() {
        return pushType;
    }

    /**
     * The getters hand back the stored Date itself, so a caller that mutates it changes this
     * query. Nothing checks that pushStartTime falls before pushEndTime, and either bound may be
     * null.
     */
    public Date getPushStartTime() {
        return pushStartTime;
    }

    public Date getPushEndTime() {
        return pushEndTime;
    }

    public Integer getPushStatus() {
        return pushStatus;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setBalanceId(Long balanceId) {
        this.balanceId = balanceId;
    }

    public void setBalanceIp(String balanceIp) {
        this.balanceIp = balanceIp;
    }

    public void setBalanceName(String balanceName) {
        this.balanceName = balanceName;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public void setPushStartTime(Date pushStartTime) {
        this.pushStartTime = pushStartTime;
    }

    public void setPushEndTime(Date pushEndTime) {
        this.pushEndTime = pushEndTime;
    }

    public void setPushStatus(Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Compares all twelve fields in declaration order, treating two nulls as equal and returning
     * false at the first mismatch. The dates go through Date.equals, which compares millisecond
     * instants, so two times parsed from the same text are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosBalancePushRecordQuery)) {
            return false;
        }
        final PosBalancePushRecordQuery other = (PosBalancePushRecordQuery) o;
        // Delegating to the other object's canEqual lets a subclass refuse equality with a base
        // instance, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        if (this$planId == null) {
            if (other$planId != null) {
                return false;
            }
        } else if (!this$planId.equals(other$planId)) {
            return false;
        }

        final Object this$planName = this.getPlanName();
        final Object other$planName = other.getPlanName();
        if (this$planName == null) {
            if (other$planName != null) {
                return false;
            }
        } else if (!this$planName.equals(other$planName)) {
            return false;
        }

        final Object this$balanceId = this.getBalanceId();
        final Object other$balanceId = other.getBalanceId();
        if (this$balanceId == null) {
            if (other$balanceId != null) {
                return false;
            }
        } else if (!this$balanceId.equals(other$balanceId)) {
            return false;
        }

        final Object this$balanceIp = this.getBalanceIp();
        final Object other$balanceIp = other.getBalanceIp();
        if (this$balanceIp == null) {
            if (other$balanceIp != null) {
                return false;
            }
        } else if (!this$balanceIp.equals(other$balanceIp)) {
            return false;
        }

        final Object this$balanceName = this.getBalanceName();
        final Object other$balanceName = other.getBalanceName();
        if (this$balanceName == null) {
            if (other$balanceName != null) {
                return false;
            }
        } else if (!this$balanceName.equals(other$balanceName)) {
            return false;
        }

        final Object this$pushType = this.getPushType();
        final Object other$pushType = other.getPushType();
        if (this$pushType == null) {
            if (other$pushType != null) {
                return false;
            }
        } else if (!this$pushType.equals(other$pushType)) {
            return false;
        }

        // The window bounds are compared like every other field, so two queries with the same
        // start but one with a null end are unequal.
        final Object this$pushStartTime = this.getPushStartTime();
        final Object other$pushStartTime = other.getPushStartTime();
        if (this$pushStartTime == null) {
            if (other$pushStartTime != null) {
                return false;
            }
        } else if (!this$pushStartTime.equals(other$pushStartTime)) {
            return false;
        }

        final Object this$pushEndTime = this.getPushEndTime();
        final Object other$pushEndTime = other.getPushEndTime();
        if (this$pushEndTime == null) {
            if (other$pushEndTime != null) {
                return false;
            }
        } else if (!this$pushEndTime.equals(other$pushEndTime)) {
            return false;
        }

        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null) {
            if (other$pushStatus != null) {
                return false;
            }
        } else if (!this$pushStatus.equals(other$pushStatus)) {
            return false;
        }

        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null) {
            if (other$storeId != null) {
                return false;
            }
        } else if (!this$storeId.equals(other$storeId)) {
            return false;
        }

        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null) {
            if (other$storeName != null) {
                return false;
            }
        } else if (!this$storeName.equals(other$storeName)) {
            return false;
        }

        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null) {
            if (other$orgId != null) {
                return false;
            }
        } else if (!this$orgId.equals(other$orgId)) {
            return false;
        }

        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields should override
     * this together with equals and hashCode, so that base and subclass instances never compare
     * equal in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosBalancePushRecordQuery;
    }

    /**
     * Accumulates result times 59 plus each field's hash, or 43 for null, across the same twelve
     * fields as equals. With everything null the first five steps give 102, 6061, 357642, 21100921
     * and 1244954382. The sixth step exceeds the int range and wraps silently, as Java int
     * arithmetic does, so the final value may be negative.
     */
    @Override
    public int hashCode() {
        final int PRIME = (int) 59L;
        int result = 1;
        final Object $planId = this.getPlanId();
        result = result * PRIME + ($planId == null ? (int) 43L : $planId.hashCode());
        final Object $planName = this.getPlanName();
        result = result * PRIME + ($planName == null ? (int) 43L : $planName.hashCode());
        final Object $balanceId = this.getBalanceId();
        result = result * PRIME + ($balanceId == null ? (int) 43L : $balanceId.hashCode());
        final Object $balanceIp = this.getBalanceIp();
        result = result * PRIME + ($balanceIp == null ? (int) 43L : $balanceIp.hashCode());
        final Object $balanceName = this.getBalanceName();
        result = result * PRIME + ($balanceName == null ? (int) 43L : $balanceName.hashCode());
        final Object $pushType = this.getPushType();
        result = result * PRIME + ($pushType == null ? (int) 43L : $pushType.hashCode());
        final Object $pushStartTime = this.getPushStartTime();
        // Date.hashCode derives from the millisecond value, so equal instants hash alike, which is
        // consistent with equals.
        result = result * PRIME + ($pushStartTime == null ? (int) 43L : $pushStartTime.hashCode());
        final Object $pushEndTime = this.getPushEndTime();
        result = result * PRIME + ($pushEndTime == null ? (int) 43L : $pushEndTime.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? (int) 43L : $pushStatus.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? (int) 43L : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? (int) 43L : $storeName.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? (int) 43L : $orgId.hashCode());
        return result;
    }

    /**
     * The dates print through Date.toString, not in the yyyy-MM-dd HH:mm:ss pattern used for
     * binding, so the printed form cannot be fed back as a parameter unchanged.
     */
    @Override
    public String toString() {
        return "PosBalancePushRecordQuery(planId=" + this.getPlanId() + ", planName=" + this.getPlanName() + ", balanceId=" + this.getBalanceId() + ", balanceIp=" + this.getBalanceIp() + ", balanceName=" + this.getBalanceName() + ", pushType=" + this.getPushType() + ", pushStartTime=" + this.getPushStartTime() + ", pushEndTime=" + this.getPushEndTime() + ", pushStatus=" + this.getPushStatus() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", orgId=" + this.getOrgId() + ")";
    }
}
