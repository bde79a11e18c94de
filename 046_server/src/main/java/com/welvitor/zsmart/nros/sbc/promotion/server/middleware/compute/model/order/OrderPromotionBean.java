/*
 * Holds one promotion's discount figures and order identifiers as a mutable bean with no logic of
 * its own. Each of its 18 private fields starts null and is read or written only through the plain
 * getter and setter pairs below. Lombok builds toString, equals and hashCode from all of these
 * fields, so the bean's identity is exactly its current field values.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok's equals compares every field with that field's own equals, so two beans match only when
 * all 18 values match, with null matching only null; because BigDecimal.equals also compares
 * scale, a discountAmt of 5.0 against one of 5.00 makes the two beans unequal.
 */
@ToString
@EqualsAndHashCode
public class OrderPromotionBean{

    private Long orderLineId;

    private Long orderNo;

    private String channelId;

    private String storeCode;

    private String skuCode;

    /**
     * The amount, quantity and price fields are BigDecimal, so they hold exact decimal values
     * rather than binary floating-point approximations.
     */
    private BigDecimal discountAmt;

    private String activeType;

    private String activeName;

    private String activeCode;
    
    private String discountName;
    
    private BigDecimal discountQuantity;
    
    private BigDecimal originalAmt;
    
    private BigDecimal originalSkuPrice;
    
    private Long unitId;
    
    private String discountType;

    private Long rootOrderNo;
    
    private String exclusiveWithOther;
    
    private String couponInstanceCode;

	/**
	 * Getters hand back the stored reference itself; Long, String and BigDecimal are immutable, so
	 * the bean cannot be changed through a returned value.
	 */
	public Long getOrderLineId() {
		return orderLineId;
	}

	public Long getOrderNo() {
		return orderNo;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public BigDecimal getDiscountAmt() {
		return discountAmt;
	}

	public String getActiveType() {
		return activeType;
	}

	public String getActiveName() {
		return activeName;
	}

	public String getActiveCode() {
		return activeCode;
	}

	public String getDiscountName() {
		return discountName;
	}

	public BigDecimal getDiscountQuantity() {
		return discountQuantity;
	}

	public BigDecimal getOriginalAmt() {
		return originalAmt;
	}

	public BigDecimal getOriginalSkuPrice() {
		return originalSkuPrice;
	}

	public Long getUnitId() {
		return unitId;
	}

	public String getDiscountType() {
		return discountType;
	}

	public Long getRootOrderNo() {
		return rootOrderNo;
	}

	public String getExclusiveWithOther() {
		return exclusiveWithOther;
	}

	public String getCouponInstanceCode() {
		return couponInstanceCode;
	}

	/**
	 * Every setter changes a field that feeds hashCode, so a bean changed after it was added to a
	 * HashSet, or used as a HashMap key, may no longer be found there.
	 */
	public void setOrderLineId(Long orderLineId) {
		this.orderLineId = orderLineId;
	}

	public void setOrderNo(Long orderNo) {
		this.orderNo = orderNo;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public void setDiscountAmt(BigDecimal discountAmt) {
		this.discountAmt = discountAmt;
	}

	public void setActiveType(String activeType) {
		this.activeType = activeType;
	}

	public void setActiveName(String activeName) {
		this.activeName = activeName;
	}

	public void setActiveCode(String activeCode) {
		this.activeCode = activeCode;
	}

	public void setDiscountName(String discountName) {
		this.discountName = discountName;
	}

	public void setDiscountQuantity(BigDecimal discountQuantity) {
		this.discountQuantity = discountQuantity;
	}

	public void setOriginalAmt(BigDecimal originalAmt) {
		this.originalAmt = originalAmt;
	}

	public void setOriginalSkuPrice(BigDecimal originalSkuPrice) {
		this.originalSkuPrice = originalSkuPrice;
	}

	public void setUnitId(Long unitId) {
		this.unitId = unitId;
	}

	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	public void setRootOrderNo(Long rootOrderNo) {
		this.rootOrderNo = rootOrderNo;
	}

	public void setExclusiveWithOther(String exclusiveWithOther) {
		this.exclusiveWithOther = exclusiveWithOther;
	}

	public void setCouponInstanceCode(String couponInstanceCode) {
		this.couponInstanceCode = couponInstanceCode;
	}
    
	
    
}
