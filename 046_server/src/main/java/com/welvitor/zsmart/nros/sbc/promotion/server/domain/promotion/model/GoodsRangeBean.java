/*
 * Holds one goods range tied to a promotion: a range code, a range name and the id of the owning
 * promotion, read and written through plain getters and setters. Equality, hashing and the text
 * form are all built from these three values alone, so any state inherited from BaseModel takes no
 * part in them.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

public class GoodsRangeBean extends BaseModel implements Serializable {
    private String rangeCode;

    private String rangeName;

    private Long promotionId;

    /**
     * Kept fixed at 1, so Java serialization treats old and new streams as compatible even after
     * fields change; added fields then read back as null.
     */
    private static final long serialVersionUID = 1L;

    public String getRangeCode() {
        return rangeCode;
    }

    public String getRangeName() {
        return rangeName;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setRangeCode(String rangeCode) {
        this.rangeCode = rangeCode;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // A null argument or an object of another type fails this instanceof test and yields
        // false.
        if (!(o instanceof GoodsRangeBean)) return false;
        GoodsRangeBean other = (GoodsRangeBean) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // with a plain GoodsRangeBean, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        Object this$rangeCode = this.getRangeCode();
        Object other$rangeCode = other.getRangeCode();
        // Two nulls count as equal, but null against a value does not; String comparison is exact
        // and case-sensitive.
        if (this$rangeCode == null ? other$rangeCode != null : !this$rangeCode.equals(other$rangeCode))
            return false;
        Object this$rangeName = this.getRangeName();
        Object other$rangeName = other.getRangeName();
        if (this$rangeName == null ? other$rangeName != null : !this$rangeName.equals(other$rangeName))
            return false;
        Object this$promotionId = this.getPromotionId();
        Object other$promotionId = other.getPromotionId();
        if (this$promotionId == null ? other$promotionId != null : !this$promotionId.equals(other$promotionId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GoodsRangeBean;
    }

    /**
     * Folds the same three fields that equals compares, so equal beans always hash alike; a null
     * field adds 43. With all fields null the result is ((1*59+43)*59+43)*59+43 = 357642. Setters
     * change the hash, so a bean must not be changed while it is a key in a hash map or set.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $rangeCode = this.getRangeCode();
        result = result * PRIME + ($rangeCode == null ? 43 : $rangeCode.hashCode());
        Object $rangeName = this.getRangeName();
        result = result * PRIME + ($rangeName == null ? 43 : $rangeName.hashCode());
        Object $promotionId = this.getPromotionId();
        result = result * PRIME + ($promotionId == null ? 43 : $promotionId.hashCode());
        return result;
    }

    public String toString() {
        return "GoodsRangeBean(rangeCode=" + this.getRangeCode() + ", rangeName=" + this.getRangeName() + ", promotionId=" + this.getPromotionId() + ")";
    }
}
