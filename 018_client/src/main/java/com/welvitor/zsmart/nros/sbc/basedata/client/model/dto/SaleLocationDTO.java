/*
 * A mutable carrier for one sale location owned by an organisation: its code, short and full
 * names, a level and final level with a display name, an area and a rent value with its display
 * name. The setters and getters store and return values unchanged, with no checks. equals,
 * canEqual and hashCode read the same eleven fields through the getters, so records with matching
 * fields are equal and share a hash. State inherited from BaseModel is left out of equality,
 * hashing and toString.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

public class SaleLocationDTO extends BaseModel implements Serializable {

    /**
     * orgId
     */
    private Long orgId;

    /**
     * 组织名称
     */
    private String orgName;


    /**
     * 地点编码
     */
    private String saleLocationCode;

    /**
     * 地点名称
     */
    private String saleLocationName;

    /**
     * 地点全称
     */
    private String saleLocationFullName;


    /**
     * 地点类型
     */
    private String level;

    /**
     * 面积
     */
    private BigDecimal area;

    /**
     * 地点层级
     */
    private String finalLevel;

    /**
     * Has no comment of its own; it sits beside finalLevel and is compared and hashed like any
     * other field.
     */
    private String finalLevelName;

    /**
     * 仓库租金
     */
    private String rent;

    private String rentName;

    /**
     * Fixed at 1, so serialised forms stay readable after compatible field changes: new fields
     * arrive null and removed ones are skipped.
     */
    private static final long serialVersionUID = 1L;

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getSaleLocationCode() {
        return saleLocationCode;
    }

    public String getSaleLocationName() {
        return saleLocationName;
    }

    public String getSaleLocationFullName() {
        return saleLocationFullName;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returns the stored BigDecimal unchanged; its scale is kept and affects equality.
     */
    public BigDecimal getArea() {
        return area;
    }

    public String getFinalLevel() {
        return finalLevel;
    }

    public String getFinalLevelName() {
        return finalLevelName;
    }

    public String getRent() {
        return rent;
    }

    public String getRentName() {
        return rentName;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setSaleLocationCode(final String saleLocationCode) {
        this.saleLocationCode = saleLocationCode;
    }

    public void setSaleLocationName(final String saleLocationName) {
        this.saleLocationName = saleLocationName;
    }

    public void setSaleLocationFullName(final String saleLocationFullName) {
        this.saleLocationFullName = saleLocationFullName;
    }

    public void setLevel(final String level) {
        this.level = level;
    }

    /**
     * Takes any BigDecimal or null; setting 12.5 on one record and 12.50 on another makes them
     * unequal.
     */
    public void setArea(final BigDecimal area) {
        this.area = area;
    }

    public void setFinalLevel(final String finalLevel) {
        this.finalLevel = finalLevel;
    }

    public void setFinalLevelName(final String finalLevelName) {
        this.finalLevelName = finalLevelName;
    }

    public void setRent(final String rent) {
        this.rent = rent;
    }

    public void setRentName(final String rentName) {
        this.rentName = rentName;
    }

    /**
     * Returns false at the first field that differs, so the order of checks only affects speed;
     * null on both sides counts as a match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SaleLocationDTO)) return false;
        final SaleLocationDTO other = (SaleLocationDTO) o;
        // Lets the other object veto the match through its own canEqual, which keeps equality
        // symmetric when a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$saleLocationCode = this.getSaleLocationCode();
        final Object other$saleLocationCode = other.getSaleLocationCode();
        if (this$saleLocationCode == null ? other$saleLocationCode != null : !this$saleLocationCode.equals(other$saleLocationCode))
            return false;
        final Object this$saleLocationName = this.getSaleLocationName();
        final Object other$saleLocationName = other.getSaleLocationName();
        if (this$saleLocationName == null ? other$saleLocationName != null : !this$saleLocationName.equals(other$saleLocationName))
            return false;
        final Object this$saleLocationFullName = this.getSaleLocationFullName();
        final Object other$saleLocationFullName = other.getSaleLocationFullName();
        if (this$saleLocationFullName == null ? other$saleLocationFullName != null : !this$saleLocationFullName.equals(other$saleLocationFullName))
            return false;
        final Object this$level = this.getLevel();
        final Object other$level = other.getLevel();
        if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        // BigDecimal.equals requires the same scale, unlike compareTo, so an area of 80 and one of
        // 80.0 are unequal here.
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        final Object this$finalLevel = this.getFinalLevel();
        final Object other$finalLevel = other.getFinalLevel();
        if (this$finalLevel == null ? other$finalLevel != null : !this$finalLevel.equals(other$finalLevel))
            return false;
        final Object this$finalLevelName = this.getFinalLevelName();
        final Object other$finalLevelName = other.getFinalLevelName();
        if (this$finalLevelName == null ? other$finalLevelName != null : !this$finalLevelName.equals(other$finalLevelName))
            return false;
        final Object this$rent = this.getRent();
        final Object other$rent = other.getRent();
        // Plain String equality, so differences in case or surrounding spaces in rent make the
        // records unequal.
        if (this$rent == null ? other$rent != null : !this$rent.equals(other$rent)) return false;
        final Object this$rentName = this.getRentName();
        final Object other$rentName = other.getRentName();
        if (this$rentName == null ? other$rentName != null : !this$rentName.equals(other$rentName)) return false;
        return true;
    }

    /**
     * Protected hook that equals calls on the other object; a subclass that adds fields can
     * override it to reject plain SaleLocationDTO instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SaleLocationDTO;
    }

    /**
     * Reads the same eleven fields as equals, so equal records hash alike; changing a field while
     * the record sits in a hash-based collection leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        // For orgId 5, Long's hash is 5, so the result becomes 1 × 59 + 5 = 64; a null orgName
        // then gives 64 × 59 + 43 = 3819.
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $saleLocationCode = this.getSaleLocationCode();
        result = result * PRIME + ($saleLocationCode == null ? 43 : $saleLocationCode.hashCode());
        final Object $saleLocationName = this.getSaleLocationName();
        result = result * PRIME + ($saleLocationName == null ? 43 : $saleLocationName.hashCode());
        final Object $saleLocationFullName = this.getSaleLocationFullName();
        result = result * PRIME + ($saleLocationFullName == null ? 43 : $saleLocationFullName.hashCode());
        final Object $level = this.getLevel();
        result = result * PRIME + ($level == null ? 43 : $level.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $finalLevel = this.getFinalLevel();
        result = result * PRIME + ($finalLevel == null ? 43 : $finalLevel.hashCode());
        final Object $finalLevelName = this.getFinalLevelName();
        result = result * PRIME + ($finalLevelName == null ? 43 : $finalLevelName.hashCode());
        final Object $rent = this.getRent();
        result = result * PRIME + ($rent == null ? 43 : $rent.hashCode());
        final Object $rentName = this.getRentName();
        result = result * PRIME + ($rentName == null ? 43 : $rentName.hashCode());
        // Earlier multiplications may have wrapped past the int range; the result is still
        // consistent for equal records.
        return result;
    }

    @Override
    public String toString() {
        // Lists only this class's eleven fields in declaration order, printing null for any field
        // that is unset.
        return "SaleLocationDTO(orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", saleLocationCode=" + this.getSaleLocationCode() + ", saleLocationName=" + this.getSaleLocationName() + ", saleLocationFullName=" + this.getSaleLocationFullName() + ", level=" + this.getLevel() + ", area=" + this.getArea() + ", finalLevel=" + this.getFinalLevel() + ", finalLevelName=" + this.getFinalLevelName() + ", rent=" + this.getRent() + ", rentName=" + this.getRentName() + ")";
    }
}
