/*
 * Holds a CalculationPromotionDTO together with five BigDecimal amounts and a list of ShareItemDTO
 * entries as a mutable bean filled through setters. It is the element type of CalculationDTO's
 * calculationItemList, so its equals and hashCode feed into that class's equality and hash.
 * Equality, hashing and the text form cover all seven fields in declared order.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.math.BigDecimal;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null.
 */
public class CalculationItemDTO {
    private CalculationPromotionDTO promotion;
    private BigDecimal originalPrice;
    private BigDecimal preferentialPrice;
    private BigDecimal paidPrice;
    private BigDecimal limitedPrice;
    private BigDecimal noLimitedPrice;

    /**
     * Declared without an access modifier, so classes in this package can read or replace the list
     * directly, bypassing the getter and setter.
     */
    List<ShareItemDTO> shareItemList;

    public CalculationPromotionDTO getPromotion() {
        return promotion;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getPreferentialPrice() {
        return preferentialPrice;
    }

    public BigDecimal getPaidPrice() {
        return paidPrice;
    }

    public BigDecimal getLimitedPrice() {
        return limitedPrice;
    }

    public BigDecimal getNoLimitedPrice() {
        return noLimitedPrice;
    }

    /**
     * Returns the held list itself; changes through it alter this entry's equality and hash.
     */
    public List<ShareItemDTO> getShareItemList() {
        return shareItemList;
    }

    public void setPromotion(final CalculationPromotionDTO promotion) {
        this.promotion = promotion;
    }

    public void setOriginalPrice(final BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPreferentialPrice(final BigDecimal preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setPaidPrice(final BigDecimal paidPrice) {
        this.paidPrice = paidPrice;
    }

    public void setLimitedPrice(final BigDecimal limitedPrice) {
        this.limitedPrice = limitedPrice;
    }

    public void setNoLimitedPrice(final BigDecimal noLimitedPrice) {
        this.noLimitedPrice = noLimitedPrice;
    }

    /**
     * Stores the caller's reference without copying; null is accepted.
     */
    public void setShareItemList(final List<ShareItemDTO> shareItemList) {
        this.shareItemList = shareItemList;
    }

    /**
     * Same scheme as CalculationDTO: identity, then type, then canEqual, then a null-safe
     * comparison of each field, with the first mismatch returning false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CalculationItemDTO)) return false;
        final CalculationItemDTO other = (CalculationItemDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$promotion = this.getPromotion();
        final Object other$promotion = other.getPromotion();
        // Delegates to CalculationPromotionDTO.equals, so the meaning of promotion equality rests
        // on that class.
        if (this$promotion == null ? other$promotion != null : !this$promotion.equals(other$promotion)) return false;
        // BigDecimal.equals compares scale as well as value, so an originalPrice of 10.5 against
        // 10.50 makes two entries unequal; the same holds for the other four amounts.
        final Object this$originalPrice = this.getOriginalPrice();
        final Object other$originalPrice = other.getOriginalPrice();
        if (this$originalPrice == null ? other$originalPrice != null : !this$originalPrice.equals(other$originalPrice))
            return false;
        final Object this$preferentialPrice = this.getPreferentialPrice();
        final Object other$preferentialPrice = other.getPreferentialPrice();
        if (this$preferentialPrice == null ? other$preferentialPrice != null : !this$preferentialPrice.equals(other$preferentialPrice))
            return false;
        final Object this$paidPrice = this.getPaidPrice();
        final Object other$paidPrice = other.getPaidPrice();
        if (this$paidPrice == null ? other$paidPrice != null : !this$paidPrice.equals(other$paidPrice)) return false;
        final Object this$limitedPrice = this.getLimitedPrice();
        final Object other$limitedPrice = other.getLimitedPrice();
        if (this$limitedPrice == null ? other$limitedPrice != null : !this$limitedPrice.equals(other$limitedPrice))
            return false;
        final Object this$noLimitedPrice = this.getNoLimitedPrice();
        final Object other$noLimitedPrice = other.getNoLimitedPrice();
        if (this$noLimitedPrice == null ? other$noLimitedPrice != null : !this$noLimitedPrice.equals(other$noLimitedPrice))
            return false;
        final Object this$shareItemList = this.getShareItemList();
        final Object other$shareItemList = other.getShareItemList();
        // Order matters: the same shares in a different order compare unequal.
        if (this$shareItemList == null ? other$shareItemList != null : !this$shareItemList.equals(other$shareItemList))
            return false;
        return true;
    }

    /**
     * Lets a subclass refuse equality with base instances by overriding this check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CalculationItemDTO;
    }

    /**
     * Starts at 1 and, per field, multiplies by 59 and adds the field hash or 43 for null; with
     * promotion and originalPrice null the first two steps give 102 and then 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $promotion = this.getPromotion();
        result = result * PRIME + ($promotion == null ? 43 : $promotion.hashCode());
        final Object $originalPrice = this.getOriginalPrice();
        result = result * PRIME + ($originalPrice == null ? 43 : $originalPrice.hashCode());
        final Object $preferentialPrice = this.getPreferentialPrice();
        result = result * PRIME + ($preferentialPrice == null ? 43 : $preferentialPrice.hashCode());
        final Object $paidPrice = this.getPaidPrice();
        result = result * PRIME + ($paidPrice == null ? 43 : $paidPrice.hashCode());
        final Object $limitedPrice = this.getLimitedPrice();
        result = result * PRIME + ($limitedPrice == null ? 43 : $limitedPrice.hashCode());
        final Object $noLimitedPrice = this.getNoLimitedPrice();
        result = result * PRIME + ($noLimitedPrice == null ? 43 : $noLimitedPrice.hashCode());
        final Object $shareItemList = this.getShareItemList();
        result = result * PRIME + ($shareItemList == null ? 43 : $shareItemList.hashCode());
        return result;
    }

    /**
     * Prints the nested promotion and share list through their own toString, so output size grows
     * with the list.
     */
    @Override
    public String toString() {
        return "CalculationItemDTO(promotion=" + this.getPromotion() + ", originalPrice=" + this.getOriginalPrice() + ", preferentialPrice=" + this.getPreferentialPrice() + ", paidPrice=" + this.getPaidPrice() + ", limitedPrice=" + this.getLimitedPrice() + ", noLimitedPrice=" + this.getNoLimitedPrice() + ", shareItemList=" + this.getShareItemList() + ")";
    }
}
