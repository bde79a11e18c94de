/*
 * Holds the filter criteria for looking up balance push plans: a plan name, a push status, a
 * single store id, a list of store ids and an org id. Every field is nullable and is set through
 * plain setters before the object is passed on. Fields inherited from BaseQuery take no part in
 * the equals, hashCode and toString written here, so two queries that differ only in inherited
 * fields compare equal. No serialVersionUID is declared, so Java derives one from the class shape,
 * and any field change alters it.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PosBalancePushPlanQuery extends BaseQuery implements Serializable {
    /**
     * 任务名称
     */
    @ApiModelProperty(value = "任务名称")
    private String pushName;

    /**
     * 推送状态(0失败，1成功)
     */
    @ApiModelProperty(value = "推送状态", example = "1.成功，0.失败")
    private Integer pushStatus;

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    private Long storeId;

    /**
     * storeId and storeIds are kept separately, and nothing in this class keeps them consistent,
     * so a caller may set either, both or neither.
     */
    private List<Long> storeIds;

    private Long orgId;

    public String getPushName() {
        return pushName;
    }

    public Integer getPushStatus() {
        return pushStatus;
    }

    public Long getStoreId() {
        return storeId;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    public void setPushStatus(Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Compares the five fields declared here in declaration order, treating two nulls as equal and
     * returning false at the first mismatch. A null argument fails the instanceof test below.
     * storeIds is compared with List.equals, so the same ids in a different order, such as [1, 2]
     * against [2, 1], count as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosBalancePushPlanQuery)) {
            return false;
        }
        final PosBalancePushPlanQuery other = (PosBalancePushPlanQuery) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$pushName = this.getPushName();
        final Object other$pushName = other.getPushName();
        if (this$pushName == null) {
            if (other$pushName != null) {
                return false;
            }
        } else if (!this$pushName.equals(other$pushName)) {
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

        final Object this$storeIds = this.getStoreIds();
        final Object other$storeIds = other.getStoreIds();
        if (this$storeIds == null) {
            if (other$storeIds != null) {
                return false;
            }
        } else if (!this$storeIds.equals(other$storeIds)) {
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

    protected boolean canEqual(final Object other) {
        return other instanceof PosBalancePushPlanQuery;
    }

    /**
     * Folds each field into result with multiplier 59, using 43 for a null field, over the same
     * fields equals uses, so equal queries hash alike. With every field null the steps give 102,
     * 6061, 357642, 21100921 and finally 1244954382.
     */
    @Override
    public int hashCode() {
        final int PRIME = (int) 59L;
        int result = 1;
        final Object $pushName = this.getPushName();
        result = result * PRIME + ($pushName == null ? (int) 43L : $pushName.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? (int) 43L : $pushStatus.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? (int) 43L : $storeId.hashCode());
        final Object $storeIds = this.getStoreIds();
        result = result * PRIME + ($storeIds == null ? (int) 43L : $storeIds.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? (int) 43L : $orgId.hashCode());
        return result;
    }

    /**
     * storeIds prints through List.toString, so a list holding 3 and 7 appears as [3, 7], and null
     * fields print as the word null.
     */
    @Override
    public String toString() {
        return "PosBalancePushPlanQuery(pushName=" + this.getPushName() + ", pushStatus=" + this.getPushStatus() + ", storeId=" + this.getStoreId() + ", storeIds=" + this.getStoreIds() + ", orgId=" + this.getOrgId() + ")";
    }
}
