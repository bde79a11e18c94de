/*
 * Carries one promotion's settings as a mutable bean on top of ActivityBO: name and remark, a time
 * window, channel, member-level and store scopes held as fastjson arrays, cost-sharing terms,
 * order limits, state, rule, and lists of SingleGoodsBean and GoodsRangeBean entries. Every field
 * has a plain setter and getter with no checks, so nulls and any values pass through unchanged.
 * equals, hashCode and toString each walk the same 25 fields in declaration order through the
 * getters, so a subclass overriding a getter changes all three at once. Fields declared in
 * ActivityBO are not part of equality, hashing or the text form.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PromotionBO extends ActivityBO implements Serializable {
    private String name;

    private String promotionRemark;

    /**
     * Date is mutable and the getter returns this same instance, so changing the returned Date
     * alters this bean and its hash code.
     */
    private Date startTime;

    private Date endTime;

    /**
     * Stored as plain text next to startTime and endTime; nothing in this class ties the two pairs
     * together or checks their format.
     */
    private String startPoint;

    private String endPoint;

    /**
     * These fastjson arrays take part in equals and hashCode through JSONArray's own methods,
     * which compare elements in order, so the same codes listed in another order do not match.
     */
    private JSONArray channel;

    private JSONArray memberLevelScope;

    /**
     * Held as free text: no set of allowed values is enforced here, and equals compares it by
     * exact, case-sensitive text.
     */
    private String useAllLocations;

    private JSONArray storeCode;

    private String userScope;

    private String promotionType;

    private String goodsRangeType;

    private String costSharingMode;

    /**
     * BigDecimal equality depends on scale: 1.0 and 1.00 are unequal and hash differently, so two
     * promotions with the same amount written at different scales do not compare equal.
     */
    private BigDecimal costSharingValue;

    private JSONArray couponBatchLimit;

    /**
     * The Integer limits below may be null, and no range check is done here, so zero or negative
     * values are accepted as given.
     */
    private Integer priorityLevel;

    private Integer orderPerDayLimit;

    private Integer orderTotalLimit;

    /**
     * Like useAllLocations, a String used as-is, with no value set enforced by this class.
     */
    private String allowOffLineOversell;

    private String promotionState;

    private Long ruleId;

    private String ruleName;

    /**
     * Fixed at 1 for Java serialization; serializing an instance also needs every non-null field
     * value and list element to be serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both lists are stored by reference: the setter keeps the caller's list and the getter
     * returns it, so adding or removing elements on either side changes this bean and its hash
     * code.
     */
    private List<SingleGoodsBean> singleGoodsList;

    /**
     * Elements compare with GoodsRangeBean.equals, which looks only at rangeCode, rangeName and
     * promotionId.
     */
    private List<GoodsRangeBean> goodsRangeList;

    public String getName() {
        return name;
    }

    public String getPromotionRemark() {
        return promotionRemark;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public JSONArray getChannel() {
        return channel;
    }

    public JSONArray getMemberLevelScope() {
        return memberLevelScope;
    }

    public String getUseAllLocations() {
        return useAllLocations;
    }

    public JSONArray getStoreCode() {
        return storeCode;
    }

    public String getUserScope() {
        return userScope;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getGoodsRangeType() {
        return goodsRangeType;
    }

    public String getCostSharingMode() {
        return costSharingMode;
    }

    public BigDecimal getCostSharingValue() {
        return costSharingValue;
    }

    public JSONArray getCouponBatchLimit() {
        return couponBatchLimit;
    }

    public Integer getPriorityLevel() {
        return priorityLevel;
    }

    public Integer getOrderPerDayLimit() {
        return orderPerDayLimit;
    }

    public Integer getOrderTotalLimit() {
        return orderTotalLimit;
    }

    public String getAllowOffLineOversell() {
        return allowOffLineOversell;
    }

    public String getPromotionState() {
        return promotionState;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public List<SingleGoodsBean> getSingleGoodsList() {
        return singleGoodsList;
    }

    public List<GoodsRangeBean> getGoodsRangeList() {
        return goodsRangeList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionRemark(String promotionRemark) {
        this.promotionRemark = promotionRemark;
    }

    /**
     * No check here that startTime comes before endTime, and either may be null.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setChannel(JSONArray channel) {
        this.channel = channel;
    }

    public void setMemberLevelScope(JSONArray memberLevelScope) {
        this.memberLevelScope = memberLevelScope;
    }

    public void setUseAllLocations(String useAllLocations) {
        this.useAllLocations = useAllLocations;
    }

    public void setStoreCode(JSONArray storeCode) {
        this.storeCode = storeCode;
    }

    public void setUserScope(String userScope) {
        this.userScope = userScope;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setGoodsRangeType(String goodsRangeType) {
        this.goodsRangeType = goodsRangeType;
    }

    public void setCostSharingMode(String costSharingMode) {
        this.costSharingMode = costSharingMode;
    }

    public void setCostSharingValue(BigDecimal costSharingValue) {
        this.costSharingValue = costSharingValue;
    }

    public void setCouponBatchLimit(JSONArray couponBatchLimit) {
        this.couponBatchLimit = couponBatchLimit;
    }

    public void setPriorityLevel(Integer priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setOrderPerDayLimit(Integer orderPerDayLimit) {
        this.orderPerDayLimit = orderPerDayLimit;
    }

    public void setOrderTotalLimit(Integer orderTotalLimit) {
        this.orderTotalLimit = orderTotalLimit;
    }

    public void setAllowOffLineOversell(String allowOffLineOversell) {
        this.allowOffLineOversell = allowOffLineOversell;
    }

    public void setPromotionState(String promotionState) {
        this.promotionState = promotionState;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * Accepts null or an empty list without complaint; equals treats those two as different
     * values.
     */
    public void setSingleGoodsList(List<SingleGoodsBean> singleGoodsList) {
        this.singleGoodsList = singleGoodsList;
    }

    public void setGoodsRangeList(List<GoodsRangeBean> goodsRangeList) {
        this.goodsRangeList = goodsRangeList;
    }

    /**
     * Returns true only when all 25 fields match, each compared null-safely: two nulls are equal,
     * null against a value is not. The first mismatch returns false at once, so the simple fields
     * near the top are compared before the two lists at the end.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PromotionBO)) return false;
        PromotionBO other = (PromotionBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain PromotionBO, keeping equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$promotionRemark = this.getPromotionRemark();
        Object other$promotionRemark = other.getPromotionRemark();
        if (this$promotionRemark == null ? other$promotionRemark != null : !this$promotionRemark.equals(other$promotionRemark))
            return false;
        Object this$startTime = this.getStartTime();
        Object other$startTime = other.getStartTime();
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // match however they were created.
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
            return false;
        Object this$endTime = this.getEndTime();
        Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        Object this$startPoint = this.getStartPoint();
        Object other$startPoint = other.getStartPoint();
        if (this$startPoint == null ? other$startPoint != null : !this$startPoint.equals(other$startPoint))
            return false;
        Object this$endPoint = this.getEndPoint();
        Object other$endPoint = other.getEndPoint();
        if (this$endPoint == null ? other$endPoint != null : !this$endPoint.equals(other$endPoint)) return false;
        Object this$channel = this.getChannel();
        Object other$channel = other.getChannel();
        if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel)) return false;
        Object this$memberLevelScope = this.getMemberLevelScope();
        Object other$memberLevelScope = other.getMemberLevelScope();
        if (this$memberLevelScope == null ? other$memberLevelScope != null : !this$memberLevelScope.equals(other$memberLevelScope))
            return false;
        Object this$useAllLocations = this.getUseAllLocations();
        Object other$useAllLocations = other.getUseAllLocations();
        if (this$useAllLocations == null ? other$useAllLocations != null : !this$useAllLocations.equals(other$useAllLocations))
            return false;
        Object this$storeCode = this.getStoreCode();
        Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode))
            return false;
        Object this$userScope = this.getUserScope();
        Object other$userScope = other.getUserScope();
        if (this$userScope == null ? other$userScope != null : !this$userScope.equals(other$userScope))
            return false;
        Object this$promotionType = this.getPromotionType();
        Object other$promotionType = other.getPromotionType();
        if (this$promotionType == null ? other$promotionType != null : !this$promotionType.equals(other$promotionType))
            return false;
        Object this$goodsRangeType = this.getGoodsRangeType();
        Object other$goodsRangeType = other.getGoodsRangeType();
        if (this$goodsRangeType == null ? other$goodsRangeType != null : !this$goodsRangeType.equals(other$goodsRangeType))
            return false;
        Object this$costSharingMode = this.getCostSharingMode();
        Object other$costSharingMode = other.getCostSharingMode();
        if (this$costSharingMode == null ? other$costSharingMode != null : !this$costSharingMode.equals(other$costSharingMode))
            return false;
        Object this$costSharingValue = this.getCostSharingValue();
        Object other$costSharingValue = other.getCostSharingValue();
        // Scale-sensitive comparison: a value set to 10.0 on one bean and 10.00 on another makes
        // equals return false here.
        if (this$costSharingValue == null ? other$costSharingValue != null : !this$costSharingValue.equals(other$costSharingValue))
            return false;
        Object this$couponBatchLimit = this.getCouponBatchLimit();
        Object other$couponBatchLimit = other.getCouponBatchLimit();
        if (this$couponBatchLimit == null ? other$couponBatchLimit != null : !this$couponBatchLimit.equals(other$couponBatchLimit))
            return false;
        Object this$priorityLevel = this.getPriorityLevel();
        Object other$priorityLevel = other.getPriorityLevel();
        if (this$priorityLevel == null ? other$priorityLevel != null : !this$priorityLevel.equals(other$priorityLevel))
            return false;
        Object this$orderPerDayLimit = this.getOrderPerDayLimit();
        Object other$orderPerDayLimit = other.getOrderPerDayLimit();
        if (this$orderPerDayLimit == null ? other$orderPerDayLimit != null : !this$orderPerDayLimit.equals(other$orderPerDayLimit))
            return false;
        Object this$orderTotalLimit = this.getOrderTotalLimit();
        Object other$orderTotalLimit = other.getOrderTotalLimit();
        if (this$orderTotalLimit == null ? other$orderTotalLimit != null : !this$orderTotalLimit.equals(other$orderTotalLimit))
            return false;
        Object this$allowOffLineOversell = this.getAllowOffLineOversell();
        Object other$allowOffLineOversell = other.getAllowOffLineOversell();
        if (this$allowOffLineOversell == null ? other$allowOffLineOversell != null : !this$allowOffLineOversell.equals(other$allowOffLineOversell))
            return false;
        Object this$promotionState = this.getPromotionState();
        Object other$promotionState = other.getPromotionState();
        if (this$promotionState == null ? other$promotionState != null : !this$promotionState.equals(other$promotionState))
            return false;
        Object this$ruleId = this.getRuleId();
        Object other$ruleId = other.getRuleId();
        if (this$ruleId == null ? other$ruleId != null : !this$ruleId.equals(other$ruleId)) return false;
        Object this$ruleName = this.getRuleName();
        Object other$ruleName = other.getRuleName();
        if (this$ruleName == null ? other$ruleName != null : !this$ruleName.equals(other$ruleName)) return false;
        Object this$singleGoodsList = this.getSingleGoodsList();
        Object other$singleGoodsList = other.getSingleGoodsList();
        // List equality is element by element in order, so [A, B] and [B, A] are unequal even when
        // the elements are the same.
        if (this$singleGoodsList == null ? other$singleGoodsList != null : !this$singleGoodsList.equals(other$singleGoodsList))
            return false;
        Object this$goodsRangeList = this.getGoodsRangeList();
        Object other$goodsRangeList = other.getGoodsRangeList();
        if (this$goodsRangeList == null ? other$goodsRangeList != null : !this$goodsRangeList.equals(other$goodsRangeList))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own fields to equals should override this too, so that mixed
     * comparisons with a plain PromotionBO return false.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PromotionBO;
    }

    /**
     * Folds the same 25 fields that equals checks, so equal beans always hash alike; each step
     * multiplies by 59 and adds the field's hash, or 43 for null. With name "a" (hash 97) and
     * promotionRemark null, the first two steps give 1*59+97 = 156, then 156*59+43 = 9247. Int
     * overflow wraps silently, which is harmless for a hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $promotionRemark = this.getPromotionRemark();
        result = result * PRIME + ($promotionRemark == null ? 43 : $promotionRemark.hashCode());
        Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        Object $startPoint = this.getStartPoint();
        result = result * PRIME + ($startPoint == null ? 43 : $startPoint.hashCode());
        Object $endPoint = this.getEndPoint();
        result = result * PRIME + ($endPoint == null ? 43 : $endPoint.hashCode());
        Object $channel = this.getChannel();
        result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
        Object $memberLevelScope = this.getMemberLevelScope();
        result = result * PRIME + ($memberLevelScope == null ? 43 : $memberLevelScope.hashCode());
        Object $useAllLocations = this.getUseAllLocations();
        result = result * PRIME + ($useAllLocations == null ? 43 : $useAllLocations.hashCode());
        Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        Object $userScope = this.getUserScope();
        result = result * PRIME + ($userScope == null ? 43 : $userScope.hashCode());
        Object $promotionType = this.getPromotionType();
        result = result * PRIME + ($promotionType == null ? 43 : $promotionType.hashCode());
        Object $goodsRangeType = this.getGoodsRangeType();
        result = result * PRIME + ($goodsRangeType == null ? 43 : $goodsRangeType.hashCode());
        Object $costSharingMode = this.getCostSharingMode();
        result = result * PRIME + ($costSharingMode == null ? 43 : $costSharingMode.hashCode());
        Object $costSharingValue = this.getCostSharingValue();
        // Scale-dependent, matching equals: 1.0 and 1.00 produce different hash codes.
        result = result * PRIME + ($costSharingValue == null ? 43 : $costSharingValue.hashCode());
        Object $couponBatchLimit = this.getCouponBatchLimit();
        result = result * PRIME + ($couponBatchLimit == null ? 43 : $couponBatchLimit.hashCode());
        Object $priorityLevel = this.getPriorityLevel();
        result = result * PRIME + ($priorityLevel == null ? 43 : $priorityLevel.hashCode());
        Object $orderPerDayLimit = this.getOrderPerDayLimit();
        result = result * PRIME + ($orderPerDayLimit == null ? 43 : $orderPerDayLimit.hashCode());
        Object $orderTotalLimit = this.getOrderTotalLimit();
        result = result * PRIME + ($orderTotalLimit == null ? 43 : $orderTotalLimit.hashCode());
        Object $allowOffLineOversell = this.getAllowOffLineOversell();
        result = result * PRIME + ($allowOffLineOversell == null ? 43 : $allowOffLineOversell.hashCode());
        Object $promotionState = this.getPromotionState();
        result = result * PRIME + ($promotionState == null ? 43 : $promotionState.hashCode());
        Object $ruleId = this.getRuleId();
        result = result * PRIME + ($ruleId == null ? 43 : $ruleId.hashCode());
        Object $ruleName = this.getRuleName();
        result = result * PRIME + ($ruleName == null ? 43 : $ruleName.hashCode());
        Object $singleGoodsList = this.getSingleGoodsList();
        result = result * PRIME + ($singleGoodsList == null ? 43 : $singleGoodsList.hashCode());
        Object $goodsRangeList = this.getGoodsRangeList();
        result = result * PRIME + ($goodsRangeList == null ? 43 : $goodsRangeList.hashCode());
        return result;
    }

    /**
     * Joins every getter's value in field order; nulls print as the word null, Dates print through
     * Date.toString in the JVM's default time zone, and the two lists print each element's
     * toString, so a long goods list gives a long string.
     */
    public String toString() {
        return "PromotionBO(name=" + this.getName() + ", promotionRemark=" + this.getPromotionRemark() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", startPoint=" + this.getStartPoint() + ", endPoint=" + this.getEndPoint() + ", channel=" + this.getChannel() + ", memberLevelScope=" + this.getMemberLevelScope() + ", useAllLocations=" + this.getUseAllLocations() + ", storeCode=" + this.getStoreCode() + ", userScope=" + this.getUserScope() + ", promotionType=" + this.getPromotionType() + ", goodsRangeType=" + this.getGoodsRangeType() + ", costSharingMode=" + this.getCostSharingMode() + ", costSharingValue=" + this.getCostSharingValue() + ", couponBatchLimit=" + this.getCouponBatchLimit() + ", priorityLevel=" + this.getPriorityLevel() + ", orderPerDayLimit=" + this.getOrderPerDayLimit() + ", orderTotalLimit=" + this.getOrderTotalLimit() + ", allowOffLineOversell=" + this.getAllowOffLineOversell() + ", promotionState=" + this.getPromotionState() + ", ruleId=" + this.getRuleId() + ", ruleName=" + this.getRuleName() + ", singleGoodsList=" + this.getSingleGoodsList() + ", goodsRangeList=" + this.getGoodsRangeList() + ")";
    }
}
