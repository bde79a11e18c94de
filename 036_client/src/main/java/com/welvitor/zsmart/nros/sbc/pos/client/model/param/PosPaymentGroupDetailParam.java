/*
 * Carries one line of a payment group: the kind of entry, its name, an optional channel code, and
 * the instance code and name it points to. Bean Validation annotations mark which fields a
 * validator must reject when null or blank, but the class itself checks nothing. equals, hashCode
 * and toString all read the same six fields through their getters, so any new field has to be
 * added to all three to keep them consistent.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @description 付款组别明细表
 */
public class PosPaymentGroupDetailParam extends BaseModel implements Serializable {

    @ApiModelProperty("支付组ID")
    private Long groupId;

    @ApiModelProperty("明细类型：0.支付方式，1.卡类型，2.券种")
    @NotNull(message = "明细类型不能为空")
    private Integer detailType;

    @ApiModelProperty("明细名称：0.支付方式，1.卡种，2.券种")
    @NotBlank(message = "明细名称不能为空")
    private String detailName;

    /**
     * channelId and groupId carry no constraint, so both may still be null after validation
     * passes.
     */
    @ApiModelProperty("支付渠道编码")
    private String channelId;

    @ApiModelProperty("实例编码")
    @NotBlank(message = "实例编码不能为空")
    private String instanceId;

    @ApiModelProperty("实例名称")
    @NotBlank(message = "实例名称不能为空")
    private String instanceName;

    /**
     * A fixed serial version stops Java serialization from computing one from the class shape, so
     * adding a field does not by itself make older streams unreadable.
     */
    private static final long serialVersionUID = 1L;

    public Long getGroupId() {
        return groupId;
    }

    public Integer getDetailType() {
        return detailType;
    }

    public String getDetailName() {
        return detailName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setGroupId(final Long groupId) {
        this.groupId = groupId;
    }

    public void setDetailType(final Integer detailType) {
        this.detailType = detailType;
    }

    public void setDetailName(final String detailName) {
        this.detailName = detailName;
    }

    public void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    public void setInstanceId(final String instanceId) {
        this.instanceId = instanceId;
    }

    public void setInstanceName(final String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * Two details are equal only when all six fields match by equals, and null matches only null.
     * Fields inherited from BaseModel take no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosPaymentGroupDetailParam)) {
            return false;
        }
        PosPaymentGroupDetailParam other = (PosPaymentGroupDetailParam) o;
        // The other object's canEqual is asked so that a subclass overriding it can refuse
        // equality both ways, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$groupId = getGroupId();
        Object other$groupId = other.getGroupId();
        if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) {
            return false;
        }
        Object this$detailType = getDetailType();
        Object other$detailType = other.getDetailType();
        if (this$detailType == null ? other$detailType != null : !this$detailType.equals(other$detailType)) {
            return false;
        }
        Object this$detailName = getDetailName();
        Object other$detailName = other.getDetailName();
        if (this$detailName == null ? other$detailName != null : !this$detailName.equals(other$detailName)) {
            return false;
        }
        Object this$channelId = getChannelId();
        Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) {
            return false;
        }
        Object this$instanceId = getInstanceId();
        Object other$instanceId = other.getInstanceId();
        if (this$instanceId == null ? other$instanceId != null : !this$instanceId.equals(other$instanceId)) {
            return false;
        }
        Object this$instanceName = getInstanceName();
        Object other$instanceName = other.getInstanceName();
        if (this$instanceName == null ? other$instanceName != null : !this$instanceName.equals(other$instanceName)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields should override this to test for its own type; otherwise a base
     * instance could compare equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosPaymentGroupDetailParam;
    }


    /**
     * Folds the same six fields as equals, in declaration order, so equal objects hash alike, and
     * a null field adds 43. Example: groupId 5 and detailType 1 give 1*59+5 = 64, then 64*59+1 =
     * 3777, before the other four fields are folded in; int overflow wraps silently. Changing a
     * field while the object is a hash key moves it and loses the entry.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $groupId = getGroupId();
        result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
        final Object $detailType = getDetailType();
        result = result * PRIME + ($detailType == null ? 43 : $detailType.hashCode());
        final Object $detailName = getDetailName();
        result = result * PRIME + ($detailName == null ? 43 : $detailName.hashCode());
        final Object $channelId = getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $instanceId = getInstanceId();
        result = result * PRIME + ($instanceId == null ? 43 : $instanceId.hashCode());
        final Object $instanceName = getInstanceName();
        result = result * PRIME + ($instanceName == null ? 43 : $instanceName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and field values are inserted without quoting or
        // escaping.
        return "PosPaymentGroupDetailParam(groupId=" + getGroupId() + ", detailType=" + getDetailType() + ", detailName=" + getDetailName() + ", channelId=" + getChannelId() + ", instanceId=" + getInstanceId() + ", instanceName=" + getInstanceName() + ")";
    }
}
