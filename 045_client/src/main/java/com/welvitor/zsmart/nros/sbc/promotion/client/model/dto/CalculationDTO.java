/*
 * Holds the working state of one promotion calculation as a mutable bean. It carries the store,
 * channel, organisation and member context, the order-level price amounts, point and growth
 * totals, and lists of item, markup, payment-type and coupon results. Callers fill it through the
 * setters and read it back through the getters; the class never assigns a field itself, so each
 * one is null until set. Equality, hashing and the text form all cover all 23 fields in declared
 * order. Two instances are equal only when every input and every result matches.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponCalculationParam;

import java.math.BigDecimal;
import java.util.List;

/**
 * 供 计算引擎内部结果使用
 */
public class CalculationDTO {
    // 门店ID
    private Long storeId;
    //系数
    private BigDecimal effPriceMultiple;
    //渠道组织ID
    private Long orgId;
    //渠道表ID
    private Long channelId;
    //渠道编码
    private String channelCode;
    //会员
    private Long memberId;
    //会员等级
    private Long memberLevelId;
    //会员标签ID
    private Long memberTagId;
    //商品的原价
    private BigDecimal originalPrice;
    //商品的优惠价
    private BigDecimal preferentialPrice;
    //用于接受后续支付方式
    private Long nextPaymentTypeId;
    // 后续支付方式的金额
    private BigDecimal nextPaymentTypePrice;
    // 商品的实付价
    private BigDecimal paidPrice;
    // 商品明细
    private List<ShareItemDTO> itemList;
    // 促销内部结构
    private List<CalculationItemDTO> calculationItemList;
    // 促销转外部结构
    private List<ShareItemDTO> orderItemList;
    // 优惠券信息
    private CouponCalculationParam couponMaps;
    // 本订单累计积分
    private BigDecimal totalPoint;
    // 本订单累计成长值
    private BigDecimal totalGrow;
    // 附加费用
    private List<MarkupDTO> markupList;
    // 附加费用明细
    private List<MarkupItemDTO> markupItemList;
    // 支付方式促销
    private List<CalculationPaymentDTO> paymentTypePromotionList;
    // 优惠券促销
    private List<CalculationCouponDTO> couponPromotionList;


    /**
     * Getters return the stored reference unchanged; no getter in this class computes, defaults or
     * copies a value.
     */
    public Long getStoreId() {
        return storeId;
    }

    /**
     * Returned as stored, possibly null; callers multiplying by it must check for null first.
     */
    public BigDecimal getEffPriceMultiple() {
        return effPriceMultiple;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getChannelId() {
        return channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Long getMemberId() {
        return memberId;
    }

    public Long getMemberLevelId() {
        return memberLevelId;
    }

    public Long getMemberTagId() {
        return memberTagId;
    }

    /**
     * BigDecimal is immutable, so callers cannot change this amount through the returned object;
     * they must replace it with setOriginalPrice.
     */
    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getPreferentialPrice() {
        return preferentialPrice;
    }

    public Long getNextPaymentTypeId() {
        return nextPaymentTypeId;
    }

    public BigDecimal getNextPaymentTypePrice() {
        return nextPaymentTypePrice;
    }

    public BigDecimal getPaidPrice() {
        return paidPrice;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing elements through the result
     * changes this DTO, its equality and its hashCode.
     */
    public List<ShareItemDTO> getItemList() {
        return itemList;
    }

    /**
     * Returns the live list of CalculationItemDTO entries; each entry's own equals and hashCode
     * take part in this DTO's equality and hash.
     */
    public List<CalculationItemDTO> getCalculationItemList() {
        return calculationItemList;
    }

    /**
     * Holds ShareItemDTO elements like itemList but is a separate field; equals compares the two
     * lists independently and never matches one against the other.
     */
    public List<ShareItemDTO> getOrderItemList() {
        return orderItemList;
    }

    /**
     * Holds a single CouponCalculationParam object by reference; this DTO's equality depends on
     * that type's equals.
     */
    public CouponCalculationParam getCouponMaps() {
        return couponMaps;
    }

    public BigDecimal getTotalPoint() {
        return totalPoint;
    }

    public BigDecimal getTotalGrow() {
        return totalGrow;
    }

    /**
     * Returns the live markup list; the same no-copy rule as the other list getters applies.
     */
    public List<MarkupDTO> getMarkupList() {
        return markupList;
    }

    public List<MarkupItemDTO> getMarkupItemList() {
        return markupItemList;
    }

    public List<CalculationPaymentDTO> getPaymentTypePromotionList() {
        return paymentTypePromotionList;
    }

    /**
     * Returns the live coupon promotion list, which is the last field folded into equals, hashCode
     * and toString.
     */
    public List<CalculationCouponDTO> getCouponPromotionList() {
        return couponPromotionList;
    }

    /**
     * Setters store the argument as given, with no validation; null is accepted for every field
     * and clears it.
     */
    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setEffPriceMultiple(final BigDecimal effPriceMultiple) {
        this.effPriceMultiple = effPriceMultiple;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setChannelId(final Long channelId) {
        this.channelId = channelId;
    }

    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    public void setMemberId(final Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberLevelId(final Long memberLevelId) {
        this.memberLevelId = memberLevelId;
    }

    public void setMemberTagId(final Long memberTagId) {
        this.memberTagId = memberTagId;
    }

    public void setOriginalPrice(final BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPreferentialPrice(final BigDecimal preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setNextPaymentTypeId(final Long nextPaymentTypeId) {
        this.nextPaymentTypeId = nextPaymentTypeId;
    }

    public void setNextPaymentTypePrice(final BigDecimal nextPaymentTypePrice) {
        this.nextPaymentTypePrice = nextPaymentTypePrice;
    }

    public void setPaidPrice(final BigDecimal paidPrice) {
        this.paidPrice = paidPrice;
    }

    /**
     * Keeps the caller's list reference, so changes the caller later makes to that list show
     * through this DTO.
     */
    public void setItemList(final List<ShareItemDTO> itemList) {
        this.itemList = itemList;
    }

    /**
     * Replaces the whole per-promotion list; entries are not merged with an earlier list.
     */
    public void setCalculationItemList(final List<CalculationItemDTO> calculationItemList) {
        this.calculationItemList = calculationItemList;
    }

    public void setOrderItemList(final List<ShareItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setCouponMaps(final CouponCalculationParam couponMaps) {
        this.couponMaps = couponMaps;
    }

    public void setTotalPoint(final BigDecimal totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setTotalGrow(final BigDecimal totalGrow) {
        this.totalGrow = totalGrow;
    }

    public void setMarkupList(final List<MarkupDTO> markupList) {
        this.markupList = markupList;
    }

    public void setMarkupItemList(final List<MarkupItemDTO> markupItemList) {
        this.markupItemList = markupItemList;
    }

    public void setPaymentTypePromotionList(final List<CalculationPaymentDTO> paymentTypePromotionList) {
        this.paymentTypePromotionList = paymentTypePromotionList;
    }

    public void setCouponPromotionList(final List<CalculationCouponDTO> couponPromotionList) {
        this.couponPromotionList = couponPromotionList;
    }

    /**
     * Checks identity first, then type, then canEqual, then compares the fields one by one in
     * declared order, returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CalculationDTO)) return false;
        final CalculationDTO other = (CalculationDTO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type fails in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        // Null-safe pattern used for every field below: both null count as equal, exactly one null
        // is unequal, otherwise the field's own equals decides.
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        final Object this$effPriceMultiple = this.getEffPriceMultiple();
        final Object other$effPriceMultiple = other.getEffPriceMultiple();
        // BigDecimal.equals compares scale as well as value, so an effPriceMultiple of 1.0 against
        // one of 1.00 makes the DTOs unequal; the same holds for each price, point and growth
        // field below.
        if (this$effPriceMultiple == null ? other$effPriceMultiple != null : !this$effPriceMultiple.equals(other$effPriceMultiple))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId))
            return false;
        final Object this$channelCode = this.getChannelCode();
        final Object other$channelCode = other.getChannelCode();
        if (this$channelCode == null ? other$channelCode != null : !this$channelCode.equals(other$channelCode))
            return false;
        final Object this$memberId = this.getMemberId();
        final Object other$memberId = other.getMemberId();
        if (this$memberId == null ? other$memberId != null : !this$memberId.equals(other$memberId)) return false;
        final Object this$memberLevelId = this.getMemberLevelId();
        final Object other$memberLevelId = other.getMemberLevelId();
        if (this$memberLevelId == null ? other$memberLevelId != null : !this$memberLevelId.equals(other$memberLevelId))
            return false;
        final Object this$memberTagId = this.getMemberTagId();
        final Object other$memberTagId = other.getMemberTagId();
        if (this$memberTagId == null ? other$memberTagId != null : !this$memberTagId.equals(other$memberTagId))
            return false;
        final Object this$originalPrice = this.getOriginalPrice();
        final Object other$originalPrice = other.getOriginalPrice();
        if (this$originalPrice == null ? other$originalPrice != null : !this$originalPrice.equals(other$originalPrice))
            return false;
        final Object this$preferentialPrice = this.getPreferentialPrice();
        final Object other$preferentialPrice = other.getPreferentialPrice();
        if (this$preferentialPrice == null ? other$preferentialPrice != null : !this$preferentialPrice.equals(other$preferentialPrice))
            return false;
        final Object this$nextPaymentTypeId = this.getNextPaymentTypeId();
        final Object other$nextPaymentTypeId = other.getNextPaymentTypeId();
        if (this$nextPaymentTypeId == null ? other$nextPaymentTypeId != null : !this$nextPaymentTypeId.equals(other$nextPaymentTypeId))
            return false;
        final Object this$nextPaymentTypePrice = this.getNextPaymentTypePrice();
        final Object other$nextPaymentTypePrice = other.getNextPaymentTypePrice();
        if (this$nextPaymentTypePrice == null ? other$nextPaymentTypePrice != null : !this$nextPaymentTypePrice.equals(other$nextPaymentTypePrice))
            return false;
        final Object this$paidPrice = this.getPaidPrice();
        final Object other$paidPrice = other.getPaidPrice();
        if (this$paidPrice == null ? other$paidPrice != null : !this$paidPrice.equals(other$paidPrice)) return false;
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        // List.equals requires the same size and pairwise-equal elements in the same order, so the
        // same items listed in a different order make the DTOs unequal.
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) return false;
        final Object this$calculationItemList = this.getCalculationItemList();
        final Object other$calculationItemList = other.getCalculationItemList();
        if (this$calculationItemList == null ? other$calculationItemList != null : !this$calculationItemList.equals(other$calculationItemList))
            return false;
        final Object this$orderItemList = this.getOrderItemList();
        final Object other$orderItemList = other.getOrderItemList();
        if (this$orderItemList == null ? other$orderItemList != null : !this$orderItemList.equals(other$orderItemList))
            return false;
        final Object this$couponMaps = this.getCouponMaps();
        final Object other$couponMaps = other.getCouponMaps();
        // Delegates to CouponCalculationParam.equals; if that type keeps identity equality, two
        // separately built but identical coupon objects compare unequal.
        if (this$couponMaps == null ? other$couponMaps != null : !this$couponMaps.equals(other$couponMaps))
            return false;
        final Object this$totalPoint = this.getTotalPoint();
        final Object other$totalPoint = other.getTotalPoint();
        if (this$totalPoint == null ? other$totalPoint != null : !this$totalPoint.equals(other$totalPoint))
            return false;
        final Object this$totalGrow = this.getTotalGrow();
        final Object other$totalGrow = other.getTotalGrow();
        if (this$totalGrow == null ? other$totalGrow != null : !this$totalGrow.equals(other$totalGrow))
            return false;
        final Object this$markupList = this.getMarkupList();
        final Object other$markupList = other.getMarkupList();
        if (this$markupList == null ? other$markupList != null : !this$markupList.equals(other$markupList))
            return false;
        final Object this$markupItemList = this.getMarkupItemList();
        final Object other$markupItemList = other.getMarkupItemList();
        if (this$markupItemList == null ? other$markupItemList != null : !this$markupItemList.equals(other$markupItemList))
            return false;
        final Object this$paymentTypePromotionList = this.getPaymentTypePromotionList();
        final Object other$paymentTypePromotionList = other.getPaymentTypePromotionList();
        if (this$paymentTypePromotionList == null ? other$paymentTypePromotionList != null : !this$paymentTypePromotionList.equals(other$paymentTypePromotionList))
            return false;
        final Object this$couponPromotionList = this.getCouponPromotionList();
        final Object other$couponPromotionList = other.getCouponPromotionList();
        if (this$couponPromotionList == null ? other$couponPromotionList != null : !this$couponPromotionList.equals(other$couponPromotionList))
            return false;
        // Reached only when all 23 fields matched.
        return true;
    }

    /**
     * The base version accepts any CalculationDTO, including subclass instances that do not
     * override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CalculationDTO;
    }

    /**
     * Folds every field into an int in declared order: result starts at 1, and for each field it
     * becomes result*59 plus the field's hash, with 43 used for null. With storeId and
     * effPriceMultiple both null, the first two steps give 1*59+43 = 102 and then 102*59+43 =
     * 6061. The int arithmetic wraps on overflow, which only changes the hash value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $effPriceMultiple = this.getEffPriceMultiple();
        // BigDecimal.hashCode depends on scale, consistent with equals, so 1.0 and 1.00 usually
        // hash differently.
        result = result * PRIME + ($effPriceMultiple == null ? 43 : $effPriceMultiple.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $channelCode = this.getChannelCode();
        result = result * PRIME + ($channelCode == null ? 43 : $channelCode.hashCode());
        final Object $memberId = this.getMemberId();
        result = result * PRIME + ($memberId == null ? 43 : $memberId.hashCode());
        final Object $memberLevelId = this.getMemberLevelId();
        result = result * PRIME + ($memberLevelId == null ? 43 : $memberLevelId.hashCode());
        final Object $memberTagId = this.getMemberTagId();
        result = result * PRIME + ($memberTagId == null ? 43 : $memberTagId.hashCode());
        final Object $originalPrice = this.getOriginalPrice();
        result = result * PRIME + ($originalPrice == null ? 43 : $originalPrice.hashCode());
        final Object $preferentialPrice = this.getPreferentialPrice();
        result = result * PRIME + ($preferentialPrice == null ? 43 : $preferentialPrice.hashCode());
        final Object $nextPaymentTypeId = this.getNextPaymentTypeId();
        result = result * PRIME + ($nextPaymentTypeId == null ? 43 : $nextPaymentTypeId.hashCode());
        final Object $nextPaymentTypePrice = this.getNextPaymentTypePrice();
        result = result * PRIME + ($nextPaymentTypePrice == null ? 43 : $nextPaymentTypePrice.hashCode());
        final Object $paidPrice = this.getPaidPrice();
        result = result * PRIME + ($paidPrice == null ? 43 : $paidPrice.hashCode());
        final Object $itemList = this.getItemList();
        // A list's hash is computed from all its elements, so hashing walks every item. Changing
        // list contents or any field after storing this DTO in a HashSet or as a HashMap key
        // leaves it under a stale hash.
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        final Object $calculationItemList = this.getCalculationItemList();
        result = result * PRIME + ($calculationItemList == null ? 43 : $calculationItemList.hashCode());
        final Object $orderItemList = this.getOrderItemList();
        result = result * PRIME + ($orderItemList == null ? 43 : $orderItemList.hashCode());
        final Object $couponMaps = this.getCouponMaps();
        result = result * PRIME + ($couponMaps == null ? 43 : $couponMaps.hashCode());
        final Object $totalPoint = this.getTotalPoint();
        result = result * PRIME + ($totalPoint == null ? 43 : $totalPoint.hashCode());
        final Object $totalGrow = this.getTotalGrow();
        result = result * PRIME + ($totalGrow == null ? 43 : $totalGrow.hashCode());
        final Object $markupList = this.getMarkupList();
        result = result * PRIME + ($markupList == null ? 43 : $markupList.hashCode());
        final Object $markupItemList = this.getMarkupItemList();
        result = result * PRIME + ($markupItemList == null ? 43 : $markupItemList.hashCode());
        final Object $paymentTypePromotionList = this.getPaymentTypePromotionList();
        result = result * PRIME + ($paymentTypePromotionList == null ? 43 : $paymentTypePromotionList.hashCode());
        final Object $couponPromotionList = this.getCouponPromotionList();
        result = result * PRIME + ($couponPromotionList == null ? 43 : $couponPromotionList.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declared order; null fields print as null, and lists
     * print through their own toString, which recurses into each element.
     */
    @Override
    public String toString() {
        return "CalculationDTO(storeId=" + this.getStoreId() + ", effPriceMultiple=" + this.getEffPriceMultiple() + ", orgId=" + this.getOrgId() + ", channelId=" + this.getChannelId() + ", channelCode=" + this.getChannelCode() + ", memberId=" + this.getMemberId() + ", memberLevelId=" + this.getMemberLevelId() + ", memberTagId=" + this.getMemberTagId() + ", originalPrice=" + this.getOriginalPrice() + ", preferentialPrice=" + this.getPreferentialPrice() + ", nextPaymentTypeId=" + this.getNextPaymentTypeId() + ", nextPaymentTypePrice=" + this.getNextPaymentTypePrice() + ", paidPrice=" + this.getPaidPrice() + ", itemList=" + this.getItemList() + ", calculationItemList=" + this.getCalculationItemList() + ", orderItemList=" + this.getOrderItemList() + ", couponMaps=" + this.getCouponMaps() + ", totalPoint=" + this.getTotalPoint() + ", totalGrow=" + this.getTotalGrow() + ", markupList=" + this.getMarkupList() + ", markupItemList=" + this.getMarkupItemList() + ", paymentTypePromotionList=" + this.getPaymentTypePromotionList() + ", couponPromotionList=" + this.getCouponPromotionList() + ")";
    }
}
