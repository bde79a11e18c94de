/*
 * Carries a request for a member to receive coupons: the member's id and name, the list of coupon
 * batch codes, the receiving channel and an activity code. Four of the fields are public and
 * activeCode is private, but all five also have getters and setters. equals, hashCode and toString
 * read all five through the getters in declaration order, so direct field writes and setter calls
 * affect them alike.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 描述:领取优惠券参数对象; <br><br>
 *
 */
@ApiModel(value = "领取优惠券参数对象")
public class ReceiveCouponParam extends BaseModel implements Serializable {

    /**
     * 会员ID
     */
    @ApiModelProperty(value = "会员ID",required = true)
    public Long memberId;

    /**
     * 会员姓名
     */
    @ApiModelProperty(value = "会员名称",required = true)
    public String memberName;

    /**
     * 优惠券批次编码集合
     */
    @ApiModelProperty(value = "优惠券批次编码列表",required = true)
    public List<String> couponCodeList;

    /**
     * 领取渠道
     */
    @ApiModelProperty(value = "领取渠道")
    public  String receiveChannel;

    /**
     * 营销活动ID
     */
    @ApiModelProperty(value = "营销活动ID")
    private String activeCode;

    /**
     * Fixed at 1L so serialized instances stay readable; a different value makes existing streams
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The getters return the public fields as stored. A caller may assign memberId, memberName,
     * couponCodeList or receiveChannel directly, and such writes still change the equals and
     * hashCode results.
     */
    public Long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public List<String> getCouponCodeList() {
        return couponCodeList;
    }

    public String getReceiveChannel() {
        return receiveChannel;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * Keeps the given list reference, so later changes the caller makes to that list show up in
     * this object.
     */
    public void setCouponCodeList(List<String> couponCodeList) {
        this.couponCodeList = couponCodeList;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    /**
     * Same reference returns true, a non-ReceiveCouponParam returns false, then the five fields
     * are compared with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReceiveCouponParam)) {
            return false;
        }
        ReceiveCouponParam other = (ReceiveCouponParam) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$memberId = this.getMemberId();
        Object other$memberId = other.getMemberId();
        if (this$memberId == null ? other$memberId != null : !this$memberId.equals(other$memberId)) {
            return false;
        }
        Object this$memberName = this.getMemberName();
        Object other$memberName = other.getMemberName();
        if (this$memberName == null ? other$memberName != null : !this$memberName.equals(other$memberName)) {
            return false;
        }
        Object this$couponCodeList = this.getCouponCodeList();
        Object other$couponCodeList = other.getCouponCodeList();
        // Order counts here: ["A", "B"] and ["B", "A"] are unequal lists, so the params are
        // unequal too.
        if (this$couponCodeList == null ? other$couponCodeList != null : !this$couponCodeList.equals(other$couponCodeList)) {
            return false;
        }
        Object this$receiveChannel = this.getReceiveChannel();
        Object other$receiveChannel = other.getReceiveChannel();
        if (this$receiveChannel == null ? other$receiveChannel != null : !this$receiveChannel.equals(other$receiveChannel)) {
            return false;
        }
        Object this$activeCode = this.getActiveCode();
        Object other$activeCode = other.getActiveCode();
        if (this$activeCode == null ? other$activeCode != null : !this$activeCode.equals(other$activeCode)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ReceiveCouponParam;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-59, 43-for-null scheme over the five fields. Because the public
        // fields and the list stay mutable, changing one after the object is stored in a HashSet
        // or used as a HashMap key moves its hash, and lookups then miss it.
        int PRIME = 59;
        int result = 1;
        Object $memberId = this.getMemberId();
        result = result * 59 + ($memberId == null ? 43 : $memberId.hashCode());
        Object $memberName = this.getMemberName();
        result = result * 59 + ($memberName == null ? 43 : $memberName.hashCode());
        Object $couponCodeList = this.getCouponCodeList();
        result = result * 59 + ($couponCodeList == null ? 43 : $couponCodeList.hashCode());
        Object $receiveChannel = this.getReceiveChannel();
        result = result * 59 + ($receiveChannel == null ? 43 : $receiveChannel.hashCode());
        Object $activeCode = this.getActiveCode();
        result = result * 59 + ($activeCode == null ? 43 : $activeCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReceiveCouponParam(memberId=" + this.getMemberId() + ", memberName=" + this.getMemberName() + ", couponCodeList=" + this.getCouponCodeList() + ", receiveChannel=" + this.getReceiveChannel() + ", activeCode=" + this.getActiveCode() + ")";
    }
}
