/*
 * Groups five free-text values describing a brand's managed mall, cooperation terms and nearby
 * brands, all stored as strings with no validation. Data flows in and out only through the plain
 * setters and getters. equals, hashCode and toString each walk the same five fields in declaration
 * order, so objects with equal text compare equal and hash alike.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

/**
 * @description: 处理品牌管理信息
 */

public class BrandManegeMentParam {

    /**
     *所管理mall信息
     */
    private String manageMallInfo;

    /**
     * 所管理mall最高楼层
     */
    private String manageMallFloor;

    /**
     *合作方式--扣点
     */
    private String coopMethod;

    /**
     *合作条件
     */
    private String coopCondition;

    /**
     *附近品牌
     */
    private String nearbyBrand;

    public String getManageMallInfo() {
        return manageMallInfo;
    }

    public String getManageMallFloor() {
        return manageMallFloor;
    }

    public String getCoopMethod() {
        return coopMethod;
    }

    public String getCoopCondition() {
        return coopCondition;
    }

    public String getNearbyBrand() {
        return nearbyBrand;
    }

    /**
     * Setters assign the string as given; null and blank values are stored unchanged.
     */
    public void setManageMallInfo(final String manageMallInfo) {
        this.manageMallInfo = manageMallInfo;
    }

    /**
     * The highest floor is kept as a String, so any text is accepted and nothing here parses or
     * compares it as a number.
     */
    public void setManageMallFloor(final String manageMallFloor) {
        this.manageMallFloor = manageMallFloor;
    }

    public void setCoopMethod(final String coopMethod) {
        this.coopMethod = coopMethod;
    }

    public void setCoopCondition(final String coopCondition) {
        this.coopCondition = coopCondition;
    }

    public void setNearbyBrand(final String nearbyBrand) {
        this.nearbyBrand = nearbyBrand;
    }

    /**
     * Returns true only when all five strings match pairwise by String.equals, with null matching
     * null; the first difference returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BrandManegeMentParam)) {
            return false;
        }
        final BrandManegeMentParam other = (BrandManegeMentParam) o;
        // The other object's canEqual is consulted so that a subclass restricting it cannot be
        // equal in one direction only.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$manageMallInfo = this.getManageMallInfo();
        final Object other$manageMallInfo = other.getManageMallInfo();
        if (this$manageMallInfo == null ? other$manageMallInfo != null
                : !this$manageMallInfo.equals(other$manageMallInfo)) {
            return false;
        }
        final Object this$manageMallFloor = this.getManageMallFloor();
        final Object other$manageMallFloor = other.getManageMallFloor();
        if (this$manageMallFloor == null ? other$manageMallFloor != null
                : !this$manageMallFloor.equals(other$manageMallFloor)) {
            return false;
        }
        final Object this$coopMethod = this.getCoopMethod();
        final Object other$coopMethod = other.getCoopMethod();
        if (this$coopMethod == null ? other$coopMethod != null : !this$coopMethod.equals(other$coopMethod)) {
            return false;
        }
        final Object this$coopCondition = this.getCoopCondition();
        final Object other$coopCondition = other.getCoopCondition();
        if (this$coopCondition == null ? other$coopCondition != null : !this$coopCondition.equals(other$coopCondition)) {
            return false;
        }
        final Object this$nearbyBrand = this.getNearbyBrand();
        final Object other$nearbyBrand = other.getNearbyBrand();
        if (this$nearbyBrand == null ? other$nearbyBrand != null : !this$nearbyBrand.equals(other$nearbyBrand)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BrandManegeMentParam;
    }

    /**
     * Multiplies by 59 and adds each field's hash, or 43 for null. With all five fields null the
     * steps give 102, 6061, 357642, 21100878+43=21100921 and finally 1244954339+43=1244954382,
     * still inside int range; string hashes can push it past that, and the int arithmetic just
     * wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $manageMallInfo = this.getManageMallInfo();
        result = result * PRIME + ($manageMallInfo == null ? 43 : $manageMallInfo.hashCode());
        final Object $manageMallFloor = this.getManageMallFloor();
        result = result * PRIME + ($manageMallFloor == null ? 43 : $manageMallFloor.hashCode());
        final Object $coopMethod = this.getCoopMethod();
        result = result * PRIME + ($coopMethod == null ? 43 : $coopMethod.hashCode());
        final Object $coopCondition = this.getCoopCondition();
        result = result * PRIME + ($coopCondition == null ? 43 : $coopCondition.hashCode());
        final Object $nearbyBrand = this.getNearbyBrand();
        result = result * PRIME + ($nearbyBrand == null ? 43 : $nearbyBrand.hashCode());
        return result;
    }

    /**
     * Builds a single line naming each of the five fields with its current value, printing null
     * for unset fields.
     */
    @Override
    public String toString() {
        return "BrandManegeMentParam(manageMallInfo=" + this.getManageMallInfo() + ", manageMallFloor="
                + this.getManageMallFloor() + ", coopMethod=" + this.getCoopMethod() + ", coopCondition="
                + this.getCoopCondition() + ", nearbyBrand=" + this.getNearbyBrand() + ")";
    }
}
