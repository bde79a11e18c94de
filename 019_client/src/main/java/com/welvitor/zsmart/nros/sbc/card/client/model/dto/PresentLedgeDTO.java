/*
 * Carries one present's ledger row as a mutable bean with public getters and setters. The row
 * holds the present's id, name, code, level and quantity, plus the organization, store and staff
 * department it belongs to. Equality, hashing and the text form are written out by hand over those
 * eleven fields, and each method reads them through the getters in the same fixed order. Nothing
 * inherited from BaseModel takes part in equals, hashCode or toString, because none of those
 * methods calls the superclass.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 礼品ledgerDTO
 */
public class PresentLedgeDTO  extends BaseModel implements Serializable {
    /**
     * 礼品id
     */
    private Long presentId;

    /**
     * 礼品名字
     */
    private String presentName;
    /**
     * 礼品数量
     */
    private BigDecimal presentNum;

    /**
     * Owning organization id as a Long; it may be null and takes part in equals and hashCode like
     * every other field.
     */
    private Long orgId;

    public Long getPresentId() {
        return presentId;
    }

    public String getPresentName() {
        return presentName;
    }

    public BigDecimal getPresentNum() {
        return presentNum;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * The store, department, level and code fields used by these getters are declared further down
     * the class, which Java allows because field order does not matter to methods.
     */
    public String getStoreCode() {
        return storeCode;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Byte getPresentLevel() {
        return presentLevel;
    }

    public String getPresentCode() {
        return presentCode;
    }

    public void setPresentId(Long presentId) {
        this.presentId = presentId;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    /**
     * Stores the reference as given with no scale, sign or null check, so a negative or null
     * quantity is accepted here.
     */
    public void setPresentNum(BigDecimal presentNum) {
        this.presentNum = presentNum;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setPresentLevel(Byte presentLevel) {
        this.presentLevel = presentLevel;
    }

    public void setPresentCode(String presentCode) {
        this.presentCode = presentCode;
    }

    /**
     * 门店code
     */
    private String storeCode;
    /**
     * 门店ID
     */
    private Long storeId;
    /**
     * 门店名字
     */
    private String storeName;
    /**
     * 员工部门ID
     */
    private Long departmentId;
    /**
     * 员工部门名字
     */
    private String departmentName;

    /**
     * The level is a boxed Byte, so it may be null; equals compares it by value, not by identity.
     */
    private Byte presentLevel;
    private String presentCode;

    /**
     * Fixed serial version, so serialized instances keep reading back while the class shape stays
     * compatible; changing this number makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Two ledgers are equal when all eleven fields match, with two nulls counting as a match and a
     * null against a non-null as a mismatch; the instanceof test also returns false for null
     * input.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PresentLedgeDTO)) return false;
        PresentLedgeDTO other = (PresentLedgeDTO) o;
        // Asks the other object's canEqual, so a subclass that overrides canEqual to accept only
        // its own type can refuse equality with a plain PresentLedgeDTO, keeping a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        Object this$presentId = this.getPresentId();
        Object other$presentId = other.getPresentId();
        if (this$presentId == null ? other$presentId != null : !this$presentId.equals(other$presentId)) return false;
        Object this$presentName = this.getPresentName();
        Object other$presentName = other.getPresentName();
        if (this$presentName == null ? other$presentName != null : !this$presentName.equals(other$presentName))
            return false;
        // BigDecimal.equals also compares scale, so a quantity of 1.0 and one of 1.00 make two
        // ledgers unequal even though the amounts are the same.
        Object this$presentNum = this.getPresentNum();
        Object other$presentNum = other.getPresentNum();
        if (this$presentNum == null ? other$presentNum != null : !this$presentNum.equals(other$presentNum))
            return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$storeCode = this.getStoreCode();
        Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) return false;
        Object this$storeId = this.getStoreId();
        Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) return false;
        Object this$storeName = this.getStoreName();
        Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null : !this$storeName.equals(other$storeName)) return false;
        Object this$departmentId = this.getDepartmentId();
        Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null : !this$departmentId.equals(other$departmentId))
            return false;
        Object this$departmentName = this.getDepartmentName();
        Object other$departmentName = other.getDepartmentName();
        if (this$departmentName == null ? other$departmentName != null : !this$departmentName.equals(other$departmentName))
            return false;
        Object this$presentLevel = this.getPresentLevel();
        Object other$presentLevel = other.getPresentLevel();
        if (this$presentLevel == null ? other$presentLevel != null : !this$presentLevel.equals(other$presentLevel))
            return false;
        Object this$presentCode = this.getPresentCode();
        Object other$presentCode = other.getPresentCode();
        if (this$presentCode == null ? other$presentCode != null : !this$presentCode.equals(other$presentCode))
            return false;
        return true;
    }

    /**
     * Hook for the symmetric check in equals; any PresentLedgeDTO, including a subclass instance,
     * passes unless that subclass overrides this method.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PresentLedgeDTO;
    }

    /**
     * Folds the fields in the same order as equals. The result starts at 1, and each field
     * multiplies it by 59 and adds the field's hash, or 43 for null, with int arithmetic wrapping
     * on overflow. For example, presentId 7 gives 1*59+7=66, and a null presentName then gives
     * 66*59+43=3937. Because the hash reads mutable fields, an instance changed after being put in
     * a hash-based collection can no longer be found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $presentId = this.getPresentId();
        result = result * PRIME + ($presentId == null ? 43 : $presentId.hashCode());
        Object $presentName = this.getPresentName();
        result = result * PRIME + ($presentName == null ? 43 : $presentName.hashCode());
        Object $presentNum = this.getPresentNum();
        result = result * PRIME + ($presentNum == null ? 43 : $presentNum.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        Object $departmentId = this.getDepartmentId();
        result = result * PRIME + ($departmentId == null ? 43 : $departmentId.hashCode());
        Object $departmentName = this.getDepartmentName();
        result = result * PRIME + ($departmentName == null ? 43 : $departmentName.hashCode());
        Object $presentLevel = this.getPresentLevel();
        result = result * PRIME + ($presentLevel == null ? 43 : $presentLevel.hashCode());
        Object $presentCode = this.getPresentCode();
        result = result * PRIME + ($presentCode == null ? 43 : $presentCode.hashCode());
        return result;
    }

    /**
     * Lists every field by name through the getters; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "PresentLedgeDTO(presentId=" + this.getPresentId() + ", presentName=" + this.getPresentName() + ", presentNum=" + this.getPresentNum() + ", orgId=" + this.getOrgId() + ", storeCode=" + this.getStoreCode() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", departmentId=" + this.getDepartmentId() + ", departmentName=" + this.getDepartmentName() + ", presentLevel=" + this.getPresentLevel() + ", presentCode=" + this.getPresentCode() + ")";
    }
}
