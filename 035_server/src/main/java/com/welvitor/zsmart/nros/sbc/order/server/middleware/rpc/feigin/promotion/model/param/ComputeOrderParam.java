/*
 * Holds the inputs of an order computation request: parent and child order numbers, channel, shop,
 * member card and level, three money amounts, a list of line parameters and a freight coupon code.
 * Callers build it with the implicit no-argument constructor and fill it through the setters. The
 * getters feed equals, hashCode and toString, so all three see every field, in the same fixed
 * order. Two instances are equal only when each pair of fields is null on both sides or equal by
 * that field's own equals.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so only the default one exists. Every field starts null except
 * shipmentFee, lostAmount and deductionPointAmount, which start at BigDecimal.ZERO so an unset
 * amount reads as zero and not null.
 */
public class ComputeOrderParam {

    /**
     * 父订单ID
     */
    private Long rootOrderNo;

    /**
     * 子订单ID
     */
    private Long orderNo;


    /**
     * 下单渠道编码
     */
    private String channelId;

    /**
     * 店铺code
     */
    private String shopCode;

    /**
     * 会员卡号
     */
    private Long memberCardId;

    /**
     * 会员等级
     */
    private String memberLevel;

    /**
     * 运费
     * 默认为0
     */
    private BigDecimal shipmentFee = BigDecimal.ZERO;

    /**
     * 挂失金额
     * 默认为0
     */
    private BigDecimal lostAmount = BigDecimal.ZERO;

    /**
     * 抵扣积分金额
     */
    private BigDecimal deductionPointAmount = BigDecimal.ZERO;

    /**
     * 订单商品列表
     */
    private List<ComputeOrderLineParam> orderLineList;

    /**
     * 免邮券编码
     */
    private String freightCouponCode;

    /**
     * The getters hand back the stored values. The list returned by getOrderLineList is the held
     * list itself, so adding or removing lines through it changes this object's equals and
     * hashCode results.
     */
    public Long getRootOrderNo() {
        return rootOrderNo;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public Long getMemberCardId() {
        return memberCardId;
    }

    public String getMemberLevel() {
        return memberLevel;
    }


    /**
     * Returns BigDecimal.ZERO unless setShipmentFee has replaced it, and that replacement may be
     * null.
     */
    public BigDecimal getShipmentFee() {
        return shipmentFee;
    }

    public BigDecimal getLostAmount() {
        return lostAmount;
    }

    public BigDecimal getDeductionPointAmount() {
        return deductionPointAmount;
    }

    public List<ComputeOrderLineParam> getOrderLineList() {
        return orderLineList;
    }

    public String getFreightCouponCode() {
        return freightCouponCode;
    }

    public void setRootOrderNo(Long rootOrderNo) {
        this.rootOrderNo = rootOrderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setMemberCardId(Long memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    /**
     * Accepts null and so can replace the zero default. equals and hashCode cope with that, but
     * arithmetic a caller does on getShipmentFee() would then throw NullPointerException. The same
     * holds for the lostAmount and deductionPointAmount setters.
     */
    public void setShipmentFee(BigDecimal shipmentFee) {
        this.shipmentFee = shipmentFee;
    }

    public void setLostAmount(BigDecimal lostAmount) {
        this.lostAmount = lostAmount;
    }

    public void setDeductionPointAmount(BigDecimal deductionPointAmount) {
        this.deductionPointAmount = deductionPointAmount;
    }

    /**
     * Stores the caller's list reference without copying it, so the caller and this object share
     * one list.
     */
    public void setOrderLineList(List<ComputeOrderLineParam> orderLineList) {
        this.orderLineList = orderLineList;
    }

    public void setFreightCouponCode(String freightCouponCode) {
        this.freightCouponCode = freightCouponCode;
    }

    /**
     * Returns true at once for the same reference. It returns false for null or a
     * non-ComputeOrderParam, then compares the eleven fields in declaration order and stops at the
     * first pair that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ComputeOrderParam)) {
            return false;
        }
        ComputeOrderParam other = (ComputeOrderParam) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type then answers false here, so a.equals(b) and b.equals(a) still
        // agree.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$rootOrderNo = this.getRootOrderNo();
        Object other$rootOrderNo = other.getRootOrderNo();
        if (this$rootOrderNo == null ? other$rootOrderNo != null : !this$rootOrderNo.equals(other$rootOrderNo)) {
            return false;
        }
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        Object this$channelId = this.getChannelId();
        Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) {
            return false;
        }
        Object this$shopCode = this.getShopCode();
        Object other$shopCode = other.getShopCode();
        if (this$shopCode == null ? other$shopCode != null : !this$shopCode.equals(other$shopCode)) {
            return false;
        }
        Object this$memberCardId = this.getMemberCardId();
        Object other$memberCardId = other.getMemberCardId();
        if (this$memberCardId == null ? other$memberCardId != null : !this$memberCardId.equals(other$memberCardId)) {
            return false;
        }
        Object this$memberLevel = this.getMemberLevel();
        Object other$memberLevel = other.getMemberLevel();
        if (this$memberLevel == null ? other$memberLevel != null : !this$memberLevel.equals(other$memberLevel)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so an amount of 0 (the default) and one set to
        // new BigDecimal("0.00") make two otherwise identical params unequal.
        Object this$shipmentFee = this.getShipmentFee();
        Object other$shipmentFee = other.getShipmentFee();
        if (this$shipmentFee == null ? other$shipmentFee != null : !this$shipmentFee.equals(other$shipmentFee)) {
            return false;
        }
        Object this$lostAmount = this.getLostAmount();
        Object other$lostAmount = other.getLostAmount();
        if (this$lostAmount == null ? other$lostAmount != null : !this$lostAmount.equals(other$lostAmount)) {
            return false;
        }
        Object this$deductionPointAmount = this.getDeductionPointAmount();
        Object other$deductionPointAmount = other.getDeductionPointAmount();
        if (this$deductionPointAmount == null ? other$deductionPointAmount != null : !this$deductionPointAmount.equals(other$deductionPointAmount)) {
            return false;
        }
        // List.equals needs the same size and pairwise-equal elements in the same order, so two
        // orders with the same lines in a different sequence compare unequal.
        Object this$orderLineList = this.getOrderLineList();
        Object other$orderLineList = other.getOrderLineList();
        if (this$orderLineList == null ? other$orderLineList != null : !this$orderLineList.equals(other$orderLineList)) {
            return false;
        }
        Object this$freightCouponCode = this.getFreightCouponCode();
        Object other$freightCouponCode = other.getFreightCouponCode();
        if (this$freightCouponCode == null ? other$freightCouponCode != null : !this$freightCouponCode.equals(other$freightCouponCode)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses override this to narrow which types they may equal; here any ComputeOrderParam
     * instance qualifies.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ComputeOrderParam;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in equals order, multiplies by 59 and adds the field's
        // hash, or 43 for null. Overflow wraps silently. A fresh object begins 1*59+43 = 102 for
        // the null rootOrderNo, then 102*59+43 = 6061 for the null orderNo. Because equal fields
        // give equal hashes, this stays consistent with equals, including the scale-sensitive
        // amounts.
        int PRIME = 59;
        int result = 1;
        Object $rootOrderNo = this.getRootOrderNo();
        result = result * 59 + ($rootOrderNo == null ? 43 : $rootOrderNo.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $channelId = this.getChannelId();
        result = result * 59 + ($channelId == null ? 43 : $channelId.hashCode());
        Object $shopCode = this.getShopCode();
        result = result * 59 + ($shopCode == null ? 43 : $shopCode.hashCode());
        Object $memberCardId = this.getMemberCardId();
        result = result * 59 + ($memberCardId == null ? 43 : $memberCardId.hashCode());
        Object $memberLevel = this.getMemberLevel();
        result = result * 59 + ($memberLevel == null ? 43 : $memberLevel.hashCode());
        Object $shipmentFee = this.getShipmentFee();
        result = result * 59 + ($shipmentFee == null ? 43 : $shipmentFee.hashCode());
        Object $lostAmount = this.getLostAmount();
        result = result * 59 + ($lostAmount == null ? 43 : $lostAmount.hashCode());
        Object $deductionPointAmount = this.getDeductionPointAmount();
        result = result * 59 + ($deductionPointAmount == null ? 43 : $deductionPointAmount.hashCode());
        Object $orderLineList = this.getOrderLineList();
        result = result * 59 + ($orderLineList == null ? 43 : $orderLineList.hashCode());
        Object $freightCouponCode = this.getFreightCouponCode();
        result = result * 59 + ($freightCouponCode == null ? 43 : $freightCouponCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null". The line list shows through its own
        // toString, so each element's toString appears inside it.
        return "ComputeOrderParam(rootOrderNo=" + this.getRootOrderNo() + ", orderNo=" + this.getOrderNo() + ", channelId=" + this.getChannelId() + ", shopCode=" + this.getShopCode() + ", memberCardId=" + this.getMemberCardId() + ", memberLevel=" + this.getMemberLevel() + ", shipmentFee=" + this.getShipmentFee() + ", lostAmount=" + this.getLostAmount() + ", deductionPointAmount=" + this.getDeductionPointAmount() + ", orderLineList=" + this.getOrderLineList() + ", freightCouponCode=" + this.getFreightCouponCode() + ")";
    }
}
