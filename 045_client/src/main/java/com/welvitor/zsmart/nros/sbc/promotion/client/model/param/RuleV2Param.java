/*
 * Holds the settings of one promotion rule as a mutable bean: each getter returns a field and each
 * setter replaces it, with no logic or cross-field checks between them. Bean Validation
 * annotations mark the coupon code, the two validity dates and the store and channel arrays as
 * required, but they take effect only when a validator is run over the object. Spring and Jackson
 * annotations fix the text form of the validity and accumulation dates. equals, canEqual and
 * hashCode give value semantics over every instance field declared in the class, and toString
 * prints the same fields in declaration order.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ContractRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ItemRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.MemberRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.OrgRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.TimeRangeDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Java serialization writes every non-null field reachable from here, so the JSONArray, JSONObject
 * and DTO list contents must themselves be serializable or writing the object fails with
 * NotSerializableException. Nothing in the class is synchronized, so a shared instance needs
 * outside coordination.
 */
public class RuleV2Param extends BaseModel implements Serializable {

    /**
     * Nullable and unvalidated. This field is the first one compared in equals and the first one
     * folded into hashCode, so its value moves the hash more than any later field does.
     */
    private Integer promotionType;
    /**
     * 业务类型（商品|会员|营销）
     */
    private String promotionTopic;
    /**
     * 优惠券编码
     */
    @NotBlank(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0003")
    private String recordCode;

    /**
     * 优惠券类别
     */
    private Integer recordType;

    /**
     * 优惠券状态
     */
    private Integer recordStatus;

    /**
     * 优惠券标识，（好运币，电子券，洗车券等）
     */
    private String promotionSymbol;

    /**
     * 排除优惠券类别，用于限制用户可用优惠券
     */
    private Integer excludeType;

    /**
     * 排除优惠券列表，用于限制用户可用优惠券
     */
    private JSONArray excludeCoupon;

    /**
     * 优惠券id
     */
    private Long promotionId;

    /**
     * 生效日期
     */
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0006")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
    private Date beginDate;

    /**
     * 失效日期
     */
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0007")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
    private Date endDate;

    /**
     * 门店列表
     */
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0008")
    private JSONArray store;

    /**
     * 渠道列表
     */
    @NotNull(message = "NROS-SBC-PROMOTION-DISCOUNTRULE-0009")
    private JSONArray channel;

    /**
     * 描述
     */
    private String description;

    /**
     * 排除付款渠道类别（1微信2支付宝3银联4门店POS机）
     */
    private Integer excludePayment;

    /**
     * 累计方式（积分|金额）
     */
    private Integer accumulationType;

    /**
     * 周期类型（1天2周3月）
     */
    private Integer cycleRule;

    /**
     * 返劵数量限制（箱）
     */
    private BigDecimal returnCouponNumber;

    /**
     * 累计起始时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
    private Date promotionBeginTime;

    /**
     * 累计截止时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
    private Date promotionEndTime;

    /**
     * 下单赠送类型
     * 1 赠送优惠券
     * 2 赠送积分
     * 3 赠送好运币
     */
    private Integer discountType;

    /**
     * 赠送限额
     */
    private BigDecimal limitAmount;

    /**
     * 下单赠送时间规则
     */
    private Integer discountRule;

    /**
     * 赠送优惠券周期数量
     */
    private Integer discountNumber;

    /**
     * 是否推送第三方
     */
    private Integer isOffsite;


    /**
     * 交易起始时间
     */
    private Date transactionBeginTime;

    /**
     * 交易截止时间
     */
    private Date transactionEndTime;


    /**
     * 作废人
     */
    private JSONObject cancelld;

    /**
     * 作废日期
     */
    private Date gmtCancel;

    /**
     * 审核人
     */
    private JSONObject auditor;

    /**
     * 审核日期
     */
    private Date gmtAudit;


    /**
     * 赠送积分系数
     */
    private Integer discountSymbol;

    /**
     * 会员类别
     */
    private Integer memberType;

    /**
     * Compared with Long.equals, not ==, so two separately boxed Long values with the same number
     * count as equal, even outside the small cached range.
     */
    private Long orgId;

    private Date ruleStartTimeFrom;

    /**
     * Paired with ruleStartTimeFrom. The class keeps no ordering between the two, and either may
     * be null independently.
     */
    private Date ruleStartTimeTo;

    /**
     * Same default date handling as ruleStartTimeFrom. No relation to ruleStartTimeTo or to
     * endDate is checked here.
     */
    private Date ruleEndTimeFrom;

    /**
     * The upper member of the ruleEndTime pair. As with the other pairs, any From-before-To rule
     * must be enforced by the caller.
     */
    private Date ruleEndTimeTo;

    /**
     * Held by reference. Equality uses List.equals, which is order-sensitive and delegates to
     * ItemRangeDTO.equals for each element, so the result depends on how that DTO defines
     * equality.
     */
    private List<ItemRangeDTO> itemRangeDTOList;

    /**
     * Compared element by element in order, like the other DTO lists. Swapping two entries makes
     * two otherwise identical params unequal.
     */
    private List<ContractRangeDTO> contractRangeDTOList;

    /**
     * Follows the same reference and equality rules as the other range lists. A null list and an
     * empty list are different values here.
     */
    private List<OrgRangeDTO> orgRangeDTOList;

    /**
     * May be null. toString prints "null" in that case, and each element's own toString otherwise.
     */
    private List<MemberRangeDTO> memberRangeDTOList;

    /**
     * Null and empty are distinct states. For hashCode, null contributes 43 while an empty List
     * contributes 1 by the List contract, and equals treats the two as unequal.
     */
    private List<TimeRangeDTO> timeRangeDTOList;

    /**
     * The last field compared in equals and the last folded into hashCode and toString. New fields
     * added after it must be added to all three methods to keep them consistent.
     */
    private List<RuleConditionDTO> ruleConditionDTOList;

    /**
     * Kept fixed so that serialized bytes stay readable after compatible field changes. Changing
     * the value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public Integer getPromotionType() {
        return promotionType;
    }

    public String getPromotionTopic() {
        return promotionTopic;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public String getPromotionSymbol() {
        return promotionSymbol;
    }

    public Integer getExcludeType() {
        return excludeType;
    }

    /**
     * Returns the stored JSONArray itself. Adding or removing elements through the result changes
     * this object's equals and hashCode outcome.
     */
    public JSONArray getExcludeCoupon() {
        return excludeCoupon;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    /**
     * Returns the stored Date without copying it. Calling setTime on the result changes this
     * object's validity start.
     */
    public Date getBeginDate() {
        return beginDate;
    }

    /**
     * Only non-null is required by the annotation. No check here requires the end to fall after
     * beginDate.
     */
    public Date getEndDate() {
        return endDate;
    }

    public JSONArray getStore() {
        return store;
    }

    /**
     * Same rule as store: validation fails on null but accepts an array with no elements.
     */
    public JSONArray getChannel() {
        return channel;
    }

    public String getDescription() {
        return description;
    }

    public Integer getExcludePayment() {
        return excludePayment;
    }

    public Integer getAccumulationType() {
        return accumulationType;
    }

    public Integer getCycleRule() {
        return cycleRule;
    }

    /**
     * BigDecimal keeps its scale, so a caller that sets 2 and one that sets 2.00 produce params
     * that are not equal.
     */
    public BigDecimal getReturnCouponNumber() {
        return returnCouponNumber;
    }

    /**
     * Serialized and parsed with the same pattern and GMT+8 zone as beginDate, through the field
     * annotations.
     */
    public Date getPromotionBeginTime() {
        return promotionBeginTime;
    }

    public Date getPromotionEndTime() {
        return promotionEndTime;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    /**
     * Returned as stored, with scale intact. Compare it with compareTo when the numeric value
     * matters more than its representation.
     */
    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public Integer getDiscountRule() {
        return discountRule;
    }

    public Integer getDiscountNumber() {
        return discountNumber;
    }

    public Integer getIsOffsite() {
        return isOffsite;
    }

    /**
     * The transaction times have no format annotations, unlike promotionBeginTime, so JSON and
     * form binding fall back to library defaults.
     */
    public Date getTransactionBeginTime() {
        return transactionBeginTime;
    }

    public Date getTransactionEndTime() {
        return transactionEndTime;
    }

    /**
     * Returns a free-form JSONObject whose keys are not constrained by this class. A null result
     * means nothing was set.
     */
    public JSONObject getCancelld() {
        return cancelld;
    }

    public Date getGmtCancel() {
        return gmtCancel;
    }

    /**
     * Like getCancelld, this returns the live JSONObject. Changes made through it alter equality
     * and hashing of this param.
     */
    public JSONObject getAuditor() {
        return auditor;
    }

    public Date getGmtAudit() {
        return gmtAudit;
    }

    public Integer getDiscountSymbol() {
        return discountSymbol;
    }

    public Integer getMemberType() {
        return memberType;
    }

    /**
     * A Long that may be null. No relation to orgRangeDTOList is enforced.
     */
    public Long getOrgId() {
        return orgId;
    }

    public Date getRuleStartTimeFrom() {
        return ruleStartTimeFrom;
    }

    public Date getRuleStartTimeTo() {
        return ruleStartTimeTo;
    }

    public Date getRuleEndTimeFrom() {
        return ruleEndTimeFrom;
    }

    public Date getRuleEndTimeTo() {
        return ruleEndTimeTo;
    }

    /**
     * Returns the list reference itself, not a copy. Structural changes through it are visible to
     * every holder of this param.
     */
    public List<ItemRangeDTO> getItemRangeDTOList() {
        return itemRangeDTOList;
    }

    public List<ContractRangeDTO> getContractRangeDTOList() {
        return contractRangeDTOList;
    }

    public List<OrgRangeDTO> getOrgRangeDTOList() {
        return orgRangeDTOList;
    }

    public List<MemberRangeDTO> getMemberRangeDTOList() {
        return memberRangeDTOList;
    }

    /**
     * May return null or an empty list, which are different states for equals and hashCode.
     */
    public List<TimeRangeDTO> getTimeRangeDTOList() {
        return timeRangeDTOList;
    }

    public List<RuleConditionDTO> getRuleConditionDTOList() {
        return ruleConditionDTOList;
    }

    public void setPromotionType(final Integer promotionType) {
        this.promotionType = promotionType;
    }

    public void setPromotionTopic(final String promotionTopic) {
        this.promotionTopic = promotionTopic;
    }

    public void setRecordCode(final String recordCode) {
        this.recordCode = recordCode;
    }

    public void setRecordType(final Integer recordType) {
        this.recordType = recordType;
    }

    public void setRecordStatus(final Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setPromotionSymbol(final String promotionSymbol) {
        this.promotionSymbol = promotionSymbol;
    }

    public void setExcludeType(final Integer excludeType) {
        this.excludeType = excludeType;
    }

    /**
     * Keeps the caller's JSONArray reference, so later changes the caller makes to that array show
     * through this object.
     */
    public void setExcludeCoupon(final JSONArray excludeCoupon) {
        this.excludeCoupon = excludeCoupon;
    }

    public void setPromotionId(final Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setBeginDate(final Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(final Date endDate) {
        this.endDate = endDate;
    }

    /**
     * The array is stored as given. Its elements are not inspected, so any JSON values may appear.
     */
    public void setStore(final JSONArray store) {
        this.store = store;
    }

    public void setChannel(final JSONArray channel) {
        this.channel = channel;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setExcludePayment(final Integer excludePayment) {
        this.excludePayment = excludePayment;
    }

    public void setAccumulationType(final Integer accumulationType) {
        this.accumulationType = accumulationType;
    }

    public void setCycleRule(final Integer cycleRule) {
        this.cycleRule = cycleRule;
    }

    /**
     * No scale normalization is applied, and the stored scale affects both equals and hashCode.
     */
    public void setReturnCouponNumber(final BigDecimal returnCouponNumber) {
        this.returnCouponNumber = returnCouponNumber;
    }

    public void setPromotionBeginTime(final Date promotionBeginTime) {
        this.promotionBeginTime = promotionBeginTime;
    }

    public void setPromotionEndTime(final Date promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public void setDiscountType(final Integer discountType) {
        this.discountType = discountType;
    }

    /**
     * Stored as given, so a negative or zero amount is not rejected here.
     */
    public void setLimitAmount(final BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setDiscountRule(final Integer discountRule) {
        this.discountRule = discountRule;
    }

    public void setDiscountNumber(final Integer discountNumber) {
        this.discountNumber = discountNumber;
    }

    public void setIsOffsite(final Integer isOffsite) {
        this.isOffsite = isOffsite;
    }

    /**
     * No pattern annotation covers this field, so text in the "yyyy-MM-dd HH:mm:ss" form is not
     * guaranteed to bind the way it does for beginDate.
     */
    public void setTransactionBeginTime(final Date transactionBeginTime) {
        this.transactionBeginTime = transactionBeginTime;
    }

    public void setTransactionEndTime(final Date transactionEndTime) {
        this.transactionEndTime = transactionEndTime;
    }

    /**
     * Keeps the JSONObject reference. Its structure is not validated by this class.
     */
    public void setCancelld(final JSONObject cancelld) {
        this.cancelld = cancelld;
    }

    public void setGmtCancel(final Date gmtCancel) {
        this.gmtCancel = gmtCancel;
    }

    /**
     * Stores the reference as given, so mutations made by the caller afterwards remain visible
     * here.
     */
    public void setAuditor(final JSONObject auditor) {
        this.auditor = auditor;
    }

    public void setGmtAudit(final Date gmtAudit) {
        this.gmtAudit = gmtAudit;
    }

    public void setDiscountSymbol(final Integer discountSymbol) {
        this.discountSymbol = discountSymbol;
    }

    public void setMemberType(final Integer memberType) {
        this.memberType = memberType;
    }

    /**
     * No check links this id to any range list.
     */
    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Accepted without comparing it to ruleStartTimeTo.
     */
    public void setRuleStartTimeFrom(final Date ruleStartTimeFrom) {
        this.ruleStartTimeFrom = ruleStartTimeFrom;
    }

    public void setRuleStartTimeTo(final Date ruleStartTimeTo) {
        this.ruleStartTimeTo = ruleStartTimeTo;
    }

    public void setRuleEndTimeFrom(final Date ruleEndTimeFrom) {
        this.ruleEndTimeFrom = ruleEndTimeFrom;
    }

    public void setRuleEndTimeTo(final Date ruleEndTimeTo) {
        this.ruleEndTimeTo = ruleEndTimeTo;
    }

    /**
     * Assigns the caller's list directly. A later add or remove on that list changes this param
     * and its hash.
     */
    public void setItemRangeDTOList(final List<ItemRangeDTO> itemRangeDTOList) {
        this.itemRangeDTOList = itemRangeDTOList;
    }

    public void setContractRangeDTOList(final List<ContractRangeDTO> contractRangeDTOList) {
        this.contractRangeDTOList = contractRangeDTOList;
    }

    public void setOrgRangeDTOList(final List<OrgRangeDTO> orgRangeDTOList) {
        this.orgRangeDTOList = orgRangeDTOList;
    }

    public void setMemberRangeDTOList(final List<MemberRangeDTO> memberRangeDTOList) {
        this.memberRangeDTOList = memberRangeDTOList;
    }

    public void setTimeRangeDTOList(final List<TimeRangeDTO> timeRangeDTOList) {
        this.timeRangeDTOList = timeRangeDTOList;
    }

    /**
     * Stored by reference like the other DTO lists. Passing null clears the conditions and makes
     * the field contribute 43 to hashCode.
     */
    public void setRuleConditionDTOList(final List<RuleConditionDTO> ruleConditionDTOList) {
        this.ruleConditionDTOList = ruleConditionDTOList;
    }

    /**
     * Returns true only when o is a RuleV2Param that also accepts this one through canEqual, and
     * every field pair is either both null or equal by its own equals. Values come through the
     * getters, so a subclass overriding a getter changes what is compared. State held in BaseModel
     * is not consulted.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true before any field is read.
        if (o == this) {
            return true;
        }
        // The instanceof test also returns false for a null argument, so a null o never reaches
        // the casts below.
        if (!(o instanceof RuleV2Param)) {
            return false;
        }
        final RuleV2Param other = (RuleV2Param) o;
        // Asking the other object, not this one, keeps equals symmetric with subclasses. If a
        // subclass overrides canEqual to require its own type, base.equals(sub) fails here, just
        // as sub.equals(base) fails its own instanceof test.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$promotionType = getPromotionType();
        final Object other$promotionType = other.getPromotionType();
        // Each check follows the same null-safe rule: a null value matches only null; otherwise
        // equals of this side decides. For example, null against 0 is unequal, and 3 against 3
        // passes.
        if (this$promotionType == null ? other$promotionType != null : !this$promotionType.equals(other$promotionType)) {
            return false;
        }
        final Object this$promotionTopic = getPromotionTopic();
        final Object other$promotionTopic = other.getPromotionTopic();
        if (this$promotionTopic == null ? other$promotionTopic != null : !this$promotionTopic
            .equals(other$promotionTopic)) {
            return false;
        }
        final Object this$recordCode = getRecordCode();
        final Object other$recordCode = other.getRecordCode();
        if (this$recordCode == null ? other$recordCode != null : !this$recordCode.equals(other$recordCode)) {
            return false;
        }
        final Object this$recordType = getRecordType();
        final Object other$recordType = other.getRecordType();
        if (this$recordType == null ? other$recordType != null : !this$recordType.equals(other$recordType)) {
            return false;
        }
        final Object this$recordStatus = getRecordStatus();
        final Object other$recordStatus = other.getRecordStatus();
        if (this$recordStatus == null ? other$recordStatus != null : !this$recordStatus.equals(other$recordStatus)) {
            return false;
        }
        final Object this$promotionSymbol = getPromotionSymbol();
        final Object other$promotionSymbol = other.getPromotionSymbol();
        if (this$promotionSymbol == null ? other$promotionSymbol != null : !this$promotionSymbol
            .equals(other$promotionSymbol)) {
            return false;
        }
        final Object this$excludeType = getExcludeType();
        final Object other$excludeType = other.getExcludeType();
        if (this$excludeType == null ? other$excludeType != null : !this$excludeType.equals(other$excludeType)) {
            return false;
        }
        final Object this$excludeCoupon = getExcludeCoupon();
        final Object other$excludeCoupon = other.getExcludeCoupon();
        // JSONArray implements List, so order matters: [1,2] and [2,1] are unequal, while an empty
        // array and null are also unequal.
        if (this$excludeCoupon == null ? other$excludeCoupon != null : !this$excludeCoupon.equals(other$excludeCoupon)) {
            return false;
        }
        final Object this$promotionId = getPromotionId();
        final Object other$promotionId = other.getPromotionId();
        if (this$promotionId == null ? other$promotionId != null : !this$promotionId.equals(other$promotionId)) {
            return false;
        }
        final Object this$beginDate = getBeginDate();
        final Object other$beginDate = other.getBeginDate();
        // Date.equals compares millisecond instants. Two dates that print identically as
        // "yyyy-MM-dd HH:mm:ss" but differ by 1 ms are unequal.
        if (this$beginDate == null ? other$beginDate != null : !this$beginDate.equals(other$beginDate)) {
            return false;
        }
        final Object this$endDate = getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) {
            return false;
        }
        final Object this$store = getStore();
        final Object other$store = other.getStore();
        // The store arrays are compared element by element in order, with the same rules as
        // excludeCoupon.
        if (this$store == null ? other$store != null : !this$store.equals(other$store)) {
            return false;
        }
        final Object this$channel = getChannel();
        final Object other$channel = other.getChannel();
        if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel)) {
            return false;
        }
        final Object this$description = getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            return false;
        }
        final Object this$excludePayment = getExcludePayment();
        final Object other$excludePayment = other.getExcludePayment();
        if (this$excludePayment == null ? other$excludePayment != null : !this$excludePayment
            .equals(other$excludePayment)) {
            return false;
        }
        final Object this$accumulationType = getAccumulationType();
        final Object other$accumulationType = other.getAccumulationType();
        if (this$accumulationType == null ? other$accumulationType != null : !this$accumulationType
            .equals(other$accumulationType)) {
            return false;
        }
        final Object this$cycleRule = getCycleRule();
        final Object other$cycleRule = other.getCycleRule();
        if (this$cycleRule == null ? other$cycleRule != null : !this$cycleRule.equals(other$cycleRule)) {
            return false;
        }
        final Object this$returnCouponNumber = getReturnCouponNumber();
        final Object other$returnCouponNumber = other.getReturnCouponNumber();
        // BigDecimal.equals counts scale, so 5 and 5.0 make the params unequal even though
        // compareTo returns 0 for them.
        if (this$returnCouponNumber == null ? other$returnCouponNumber != null : !this$returnCouponNumber
            .equals(other$returnCouponNumber)) {
            return false;
        }
        final Object this$promotionBeginTime = getPromotionBeginTime();
        final Object other$promotionBeginTime = other.getPromotionBeginTime();
        if (this$promotionBeginTime == null ? other$promotionBeginTime != null : !this$promotionBeginTime
            .equals(other$promotionBeginTime)) {
            return false;
        }
        final Object this$promotionEndTime = getPromotionEndTime();
        final Object other$promotionEndTime = other.getPromotionEndTime();
        if (this$promotionEndTime == null ? other$promotionEndTime != null : !this$promotionEndTime
            .equals(other$promotionEndTime)) {
            return false;
        }
        final Object this$discountType = getDiscountType();
        final Object other$discountType = other.getDiscountType();
        if (this$discountType == null ? other$discountType != null : !this$discountType.equals(other$discountType)) {
            return false;
        }
        final Object this$limitAmount = getLimitAmount();
        final Object other$limitAmount = other.getLimitAmount();
        // The same scale rule applies to limitAmount: 10.0 against 10.00 returns false here.
        if (this$limitAmount == null ? other$limitAmount != null : !this$limitAmount.equals(other$limitAmount)) {
            return false;
        }
        final Object this$discountRule = getDiscountRule();
        final Object other$discountRule = other.getDiscountRule();
        if (this$discountRule == null ? other$discountRule != null : !this$discountRule.equals(other$discountRule)) {
            return false;
        }
        final Object this$discountNumber = getDiscountNumber();
        final Object other$discountNumber = other.getDiscountNumber();
        if (this$discountNumber == null ? other$discountNumber != null : !this$discountNumber.equals(other$discountNumber)) {
            return false;
        }
        final Object this$isOffsite = getIsOffsite();
        final Object other$isOffsite = other.getIsOffsite();
        if (this$isOffsite == null ? other$isOffsite != null : !this$isOffsite.equals(other$isOffsite)) {
            return false;
        }
        final Object this$transactionBeginTime = getTransactionBeginTime();
        final Object other$transactionBeginTime = other.getTransactionBeginTime();
        if (this$transactionBeginTime == null ? other$transactionBeginTime != null : !this$transactionBeginTime
            .equals(other$transactionBeginTime)) {
            return false;
        }
        final Object this$transactionEndTime = getTransactionEndTime();
        final Object other$transactionEndTime = other.getTransactionEndTime();
        if (this$transactionEndTime == null ? other$transactionEndTime != null : !this$transactionEndTime
            .equals(other$transactionEndTime)) {
            return false;
        }
        // JSONObject equality compares key-value contents, not object identity.
        final Object this$cancelld = getCancelld();
        final Object other$cancelld = other.getCancelld();
        if (this$cancelld == null ? other$cancelld != null : !this$cancelld.equals(other$cancelld)) {
            return false;
        }
        final Object this$gmtCancel = getGmtCancel();
        final Object other$gmtCancel = other.getGmtCancel();
        if (this$gmtCancel == null ? other$gmtCancel != null : !this$gmtCancel.equals(other$gmtCancel)) {
            return false;
        }
        final Object this$auditor = getAuditor();
        final Object other$auditor = other.getAuditor();
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) {
            return false;
        }
        final Object this$gmtAudit = getGmtAudit();
        final Object other$gmtAudit = other.getGmtAudit();
        if (this$gmtAudit == null ? other$gmtAudit != null : !this$gmtAudit.equals(other$gmtAudit)) {
            return false;
        }
        final Object this$discountSymbol = getDiscountSymbol();
        final Object other$discountSymbol = other.getDiscountSymbol();
        if (this$discountSymbol == null ? other$discountSymbol != null : !this$discountSymbol.equals(other$discountSymbol)) {
            return false;
        }
        final Object this$memberType = getMemberType();
        final Object other$memberType = other.getMemberType();
        if (this$memberType == null ? other$memberType != null : !this$memberType.equals(other$memberType)) {
            return false;
        }
        final Object this$orgId = getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$ruleStartTimeFrom = getRuleStartTimeFrom();
        final Object other$ruleStartTimeFrom = other.getRuleStartTimeFrom();
        if (this$ruleStartTimeFrom == null ? other$ruleStartTimeFrom != null : !this$ruleStartTimeFrom
            .equals(other$ruleStartTimeFrom)) {
            return false;
        }
        final Object this$ruleStartTimeTo = getRuleStartTimeTo();
        final Object other$ruleStartTimeTo = other.getRuleStartTimeTo();
        if (this$ruleStartTimeTo == null ? other$ruleStartTimeTo != null : !this$ruleStartTimeTo
            .equals(other$ruleStartTimeTo)) {
            return false;
        }
        final Object this$ruleEndTimeFrom = getRuleEndTimeFrom();
        final Object other$ruleEndTimeFrom = other.getRuleEndTimeFrom();
        if (this$ruleEndTimeFrom == null ? other$ruleEndTimeFrom != null : !this$ruleEndTimeFrom
            .equals(other$ruleEndTimeFrom)) {
            return false;
        }
        final Object this$ruleEndTimeTo = getRuleEndTimeTo();
        final Object other$ruleEndTimeTo = other.getRuleEndTimeTo();
        if (this$ruleEndTimeTo == null ? other$ruleEndTimeTo != null : !this$ruleEndTimeTo.equals(other$ruleEndTimeTo)) {
            return false;
        }
        final Object this$itemRangeDTOList = getItemRangeDTOList();
        final Object other$itemRangeDTOList = other.getItemRangeDTOList();
        // DTO lists compare by List.equals: same size, same order, and each element pair equal by
        // the DTO's own equals.
        if (this$itemRangeDTOList == null ? other$itemRangeDTOList != null : !this$itemRangeDTOList
            .equals(other$itemRangeDTOList)) {
            return false;
        }
        final Object this$contractRangeDTOList = getContractRangeDTOList();
        final Object other$contractRangeDTOList = other.getContractRangeDTOList();
        if (this$contractRangeDTOList == null ? other$contractRangeDTOList != null : !this$contractRangeDTOList
            .equals(other$contractRangeDTOList)) {
            return false;
        }
        final Object this$orgRangeDTOList = getOrgRangeDTOList();
        final Object other$orgRangeDTOList = other.getOrgRangeDTOList();
        if (this$orgRangeDTOList == null ? other$orgRangeDTOList != null : !this$orgRangeDTOList
            .equals(other$orgRangeDTOList)) {
            return false;
        }
        final Object this$memberRangeDTOList = getMemberRangeDTOList();
        final Object other$memberRangeDTOList = other.getMemberRangeDTOList();
        if (this$memberRangeDTOList == null ? other$memberRangeDTOList != null : !this$memberRangeDTOList
            .equals(other$memberRangeDTOList)) {
            return false;
        }
        final Object this$timeRangeDTOList = getTimeRangeDTOList();
        final Object other$timeRangeDTOList = other.getTimeRangeDTOList();
        if (this$timeRangeDTOList == null ? other$timeRangeDTOList != null : !this$timeRangeDTOList
            .equals(other$timeRangeDTOList)) {
            return false;
        }
        final Object this$ruleConditionDTOList = getRuleConditionDTOList();
        final Object other$ruleConditionDTOList = other.getRuleConditionDTOList();
        if (this$ruleConditionDTOList == null ? other$ruleConditionDTOList != null : !this$ruleConditionDTOList
            .equals(other$ruleConditionDTOList)) {
            return false;
        }
        // Reached only after every field pair has matched.
        return true;
    }

    /**
     * A hook that lets subclasses refuse equality with this base type. A subclass that adds fields
     * should override it together with equals and hashCode, or equality stops being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RuleV2Param;
    }

    /**
     * Combines the same fields, read in the same order as equals, so two params that are equal
     * always get the same hash, given the field types keep their own equals/hashCode contracts.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1 rather than 0 means the field order changes the result even when leading
        // fields hash to 0.
        int result = 1;
        final Object $promotionType = getPromotionType();
        // For example, with promotionType 2, the result is 1*59+2 = 61. Then, with a null
        // promotionTopic, it is 61*59+43 = 3642, and so on for each field.
        result = result * PRIME + ($promotionType == null ? 43 : $promotionType.hashCode());
        final Object $promotionTopic = getPromotionTopic();
        result = result * PRIME + ($promotionTopic == null ? 43 : $promotionTopic.hashCode());
        final Object $recordCode = getRecordCode();
        result = result * PRIME + ($recordCode == null ? 43 : $recordCode.hashCode());
        final Object $recordType = getRecordType();
        result = result * PRIME + ($recordType == null ? 43 : $recordType.hashCode());
        final Object $recordStatus = getRecordStatus();
        result = result * PRIME + ($recordStatus == null ? 43 : $recordStatus.hashCode());
        final Object $promotionSymbol = getPromotionSymbol();
        result = result * PRIME + ($promotionSymbol == null ? 43 : $promotionSymbol.hashCode());
        final Object $excludeType = getExcludeType();
        result = result * PRIME + ($excludeType == null ? 43 : $excludeType.hashCode());
        final Object $excludeCoupon = getExcludeCoupon();
        // Mutable fields such as this array feed the hash. A param stored in a HashSet or as a
        // HashMap key and then mutated through a getter may no longer be found.
        result = result * PRIME + ($excludeCoupon == null ? 43 : $excludeCoupon.hashCode());
        final Object $promotionId = getPromotionId();
        result = result * PRIME + ($promotionId == null ? 43 : $promotionId.hashCode());
        final Object $beginDate = getBeginDate();
        result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
        final Object $endDate = getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $store = getStore();
        result = result * PRIME + ($store == null ? 43 : $store.hashCode());
        final Object $channel = getChannel();
        result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
        final Object $description = getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $excludePayment = getExcludePayment();
        result = result * PRIME + ($excludePayment == null ? 43 : $excludePayment.hashCode());
        final Object $accumulationType = getAccumulationType();
        result = result * PRIME + ($accumulationType == null ? 43 : $accumulationType.hashCode());
        final Object $cycleRule = getCycleRule();
        result = result * PRIME + ($cycleRule == null ? 43 : $cycleRule.hashCode());
        final Object $returnCouponNumber = getReturnCouponNumber();
        result = result * PRIME + ($returnCouponNumber == null ? 43 : $returnCouponNumber.hashCode());
        final Object $promotionBeginTime = getPromotionBeginTime();
        result = result * PRIME + ($promotionBeginTime == null ? 43 : $promotionBeginTime.hashCode());
        final Object $promotionEndTime = getPromotionEndTime();
        result = result * PRIME + ($promotionEndTime == null ? 43 : $promotionEndTime.hashCode());
        final Object $discountType = getDiscountType();
        result = result * PRIME + ($discountType == null ? 43 : $discountType.hashCode());
        final Object $limitAmount = getLimitAmount();
        result = result * PRIME + ($limitAmount == null ? 43 : $limitAmount.hashCode());
        final Object $discountRule = getDiscountRule();
        result = result * PRIME + ($discountRule == null ? 43 : $discountRule.hashCode());
        final Object $discountNumber = getDiscountNumber();
        result = result * PRIME + ($discountNumber == null ? 43 : $discountNumber.hashCode());
        final Object $isOffsite = getIsOffsite();
        result = result * PRIME + ($isOffsite == null ? 43 : $isOffsite.hashCode());
        final Object $transactionBeginTime = getTransactionBeginTime();
        result = result * PRIME + ($transactionBeginTime == null ? 43 : $transactionBeginTime.hashCode());
        final Object $transactionEndTime = getTransactionEndTime();
        result = result * PRIME + ($transactionEndTime == null ? 43 : $transactionEndTime.hashCode());
        final Object $cancelld = getCancelld();
        result = result * PRIME + ($cancelld == null ? 43 : $cancelld.hashCode());
        final Object $gmtCancel = getGmtCancel();
        result = result * PRIME + ($gmtCancel == null ? 43 : $gmtCancel.hashCode());
        final Object $auditor = getAuditor();
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        final Object $gmtAudit = getGmtAudit();
        result = result * PRIME + ($gmtAudit == null ? 43 : $gmtAudit.hashCode());
        final Object $discountSymbol = getDiscountSymbol();
        result = result * PRIME + ($discountSymbol == null ? 43 : $discountSymbol.hashCode());
        final Object $memberType = getMemberType();
        result = result * PRIME + ($memberType == null ? 43 : $memberType.hashCode());
        final Object $orgId = getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $ruleStartTimeFrom = getRuleStartTimeFrom();
        result = result * PRIME + ($ruleStartTimeFrom == null ? 43 : $ruleStartTimeFrom.hashCode());
        final Object $ruleStartTimeTo = getRuleStartTimeTo();
        result = result * PRIME + ($ruleStartTimeTo == null ? 43 : $ruleStartTimeTo.hashCode());
        final Object $ruleEndTimeFrom = getRuleEndTimeFrom();
        result = result * PRIME + ($ruleEndTimeFrom == null ? 43 : $ruleEndTimeFrom.hashCode());
        final Object $ruleEndTimeTo = getRuleEndTimeTo();
        result = result * PRIME + ($ruleEndTimeTo == null ? 43 : $ruleEndTimeTo.hashCode());
        final Object $itemRangeDTOList = getItemRangeDTOList();
        result = result * PRIME + ($itemRangeDTOList == null ? 43 : $itemRangeDTOList.hashCode());
        final Object $contractRangeDTOList = getContractRangeDTOList();
        result = result * PRIME + ($contractRangeDTOList == null ? 43 : $contractRangeDTOList.hashCode());
        final Object $orgRangeDTOList = getOrgRangeDTOList();
        result = result * PRIME + ($orgRangeDTOList == null ? 43 : $orgRangeDTOList.hashCode());
        final Object $memberRangeDTOList = getMemberRangeDTOList();
        result = result * PRIME + ($memberRangeDTOList == null ? 43 : $memberRangeDTOList.hashCode());
        final Object $timeRangeDTOList = getTimeRangeDTOList();
        result = result * PRIME + ($timeRangeDTOList == null ? 43 : $timeRangeDTOList.hashCode());
        final Object $ruleConditionDTOList = getRuleConditionDTOList();
        result = result * PRIME + ($ruleConditionDTOList == null ? 43 : $ruleConditionDTOList.hashCode());
        // int overflow during the multiplications wraps silently. This is harmless because only
        // consistency with equals is required, not a unique or positive value.
        return result;
    }

    /**
     * Prints each field through its getter in declaration order, printing "null" for unset values.
     * Date values use Date.toString in the JVM's default time zone, not the GMT+8 JSON pattern.
     * JSON fields and DTO lists print through their own toString, so the text can be long.
     */
    @Override
    public String toString() {
        return "RuleV2Param(promotionType=" + getPromotionType() + ", promotionTopic=" + getPromotionTopic()
            + ", recordCode=" + getRecordCode() + ", recordType=" + getRecordType() + ", recordStatus="
            + getRecordStatus() + ", promotionSymbol=" + getPromotionSymbol() + ", excludeType=" + getExcludeType()
            + ", excludeCoupon=" + getExcludeCoupon() + ", promotionId=" + getPromotionId() + ", beginDate="
            + getBeginDate() + ", endDate=" + getEndDate() + ", store=" + getStore() + ", channel=" + getChannel()
            + ", description=" + getDescription() + ", excludePayment=" + getExcludePayment() + ", accumulationType="
            + getAccumulationType() + ", cycleRule=" + getCycleRule() + ", returnCouponNumber="
            + getReturnCouponNumber() + ", promotionBeginTime=" + getPromotionBeginTime() + ", promotionEndTime="
            + getPromotionEndTime() + ", discountType=" + getDiscountType() + ", limitAmount=" + getLimitAmount()
            + ", discountRule=" + getDiscountRule() + ", discountNumber=" + getDiscountNumber() + ", isOffsite="
            + getIsOffsite() + ", transactionBeginTime=" + getTransactionBeginTime() + ", transactionEndTime="
            + getTransactionEndTime() + ", cancelld=" + getCancelld() + ", gmtCancel=" + getGmtCancel() + ", auditor="
            + getAuditor() + ", gmtAudit=" + getGmtAudit() + ", discountSymbol=" + getDiscountSymbol()
            + ", memberType=" + getMemberType() + ", orgId=" + getOrgId() + ", ruleStartTimeFrom="
            + getRuleStartTimeFrom() + ", ruleStartTimeTo=" + getRuleStartTimeTo() + ", ruleEndTimeFrom="
            + getRuleEndTimeFrom() + ", ruleEndTimeTo=" + getRuleEndTimeTo() + ", itemRangeDTOList="
            + getItemRangeDTOList() + ", contractRangeDTOList=" + getContractRangeDTOList() + ", orgRangeDTOList="
            + getOrgRangeDTOList() + ", memberRangeDTOList=" + getMemberRangeDTOList() + ", timeRangeDTOList="
            + getTimeRangeDTOList() + ", ruleConditionDTOList=" + getRuleConditionDTOList() + ")";
    }
}
