/*
 * Bundles a register code and ticket number with one promotion card and one promotion coupon
 * object, as a plain mutable holder with value-based equals, hashCode and toString. It carries no
 * validation or serialization markers, so any field may be null. Equality of the nested card and
 * coupon rests on those classes' own equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PromotionCardDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PromotionCouponDTO;

public class CardCouponAggregationParam {
    private String posCode;
    private String ticketNumber;
    /**
     * The card and coupon are held by reference, so later edits to them show through this holder
     * and can change its hash.
     */
    private PromotionCardDTO cardInfo;
    private PromotionCouponDTO couponInfo;

    public String getPosCode() {
        return posCode;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public PromotionCardDTO getCardInfo() {
        return cardInfo;
    }

    public PromotionCouponDTO getCouponInfo() {
        return couponInfo;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setCardInfo(PromotionCardDTO cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setCouponInfo(PromotionCouponDTO couponInfo) {
        this.couponInfo = couponInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CardCouponAggregationParam)) return false;
        final CardCouponAggregationParam other = (CardCouponAggregationParam) o;
        // A subclass that overrides canEqual can decline equality here, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$posCode = this.getPosCode();
        final Object other$posCode = other.getPosCode();
        if (this$posCode == null ? other$posCode != null : !this$posCode.equals(other$posCode)) return false;
        final Object this$ticketNumber = this.getTicketNumber();
        final Object other$ticketNumber = other.getTicketNumber();
        if (this$ticketNumber == null ? other$ticketNumber != null : !this$ticketNumber.equals(other$ticketNumber))
            return false;
        final Object this$cardInfo = this.getCardInfo();
        final Object other$cardInfo = other.getCardInfo();
        // cardInfo and couponInfo are compared with their own equals. If those classes use
        // identity, two holders match only when they share the same card and coupon instances.
        if (this$cardInfo == null ? other$cardInfo != null : !this$cardInfo.equals(other$cardInfo)) return false;
        final Object this$couponInfo = this.getCouponInfo();
        final Object other$couponInfo = other.getCouponInfo();
        if (this$couponInfo == null ? other$couponInfo != null : !this$couponInfo.equals(other$couponInfo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CardCouponAggregationParam;
    }

    @Override
    public int hashCode() {
        // With every field null, the running value goes 102, 6061, 357642 and finally 21100921,
        // the same hash for every empty holder.
        final int PRIME = 59;
        int result = 1;
        final Object $posCode = this.getPosCode();
        result = result * PRIME + ($posCode == null ? 43 : $posCode.hashCode());
        final Object $ticketNumber = this.getTicketNumber();
        result = result * PRIME + ($ticketNumber == null ? 43 : $ticketNumber.hashCode());
        final Object $cardInfo = this.getCardInfo();
        result = result * PRIME + ($cardInfo == null ? 43 : $cardInfo.hashCode());
        final Object $couponInfo = this.getCouponInfo();
        result = result * PRIME + ($couponInfo == null ? 43 : $couponInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString.
        return "CardCouponAggregationParam(posCode=" + this.getPosCode() + ", ticketNumber=" + this.getTicketNumber() + ", cardInfo=" + this.getCardInfo() + ", couponInfo=" + this.getCouponInfo() + ")";
    }

}
