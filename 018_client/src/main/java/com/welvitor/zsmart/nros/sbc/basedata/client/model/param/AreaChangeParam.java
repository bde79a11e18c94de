/*
 * Carries a counter id with its built-up and used area, with value equality, hashing and text
 * output over exactly these three fields. Only counterId is marked @NotNull, so either area may be
 * null even after validation. Unlike the area application class it neither extends a base model
 * nor implements Serializable.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class AreaChangeParam {

    @NotNull(message = "铺位id不能为空")
    private Long counterId;

    /**
     *建筑面积
     */
    private BigDecimal builtUpArea;

    /**
     *使用面积
     */
    private BigDecimal usedArea;

    public Long getCounterId() {
        return counterId;
    }

    public BigDecimal getBuiltUpArea() {
        return builtUpArea;
    }

    public BigDecimal getUsedArea() {
        return usedArea;
    }

    public void setCounterId(final Long counterId) {
        this.counterId = counterId;
    }

    public void setBuiltUpArea(final BigDecimal builtUpArea) {
        this.builtUpArea = builtUpArea;
    }

    public void setUsedArea(final BigDecimal usedArea) {
        this.usedArea = usedArea;
    }

    /**
     * Two objects are equal only when the id and both areas match, with null matching null; as
     * BigDecimal.equals counts scale, areas of 5.0 and 5.00 differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AreaChangeParam)) {
            return false;
        }
        final AreaChangeParam other = (AreaChangeParam) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$counterId = this.getCounterId();
        final Object other$counterId = other.getCounterId();
        if (this$counterId == null ? other$counterId != null : !this$counterId.equals(other$counterId)) {
            return false;
        }
        final Object this$builtUpArea = this.getBuiltUpArea();
        final Object other$builtUpArea = other.getBuiltUpArea();
        if (this$builtUpArea == null ? other$builtUpArea != null : !this$builtUpArea.equals(other$builtUpArea)) {
            return false;
        }
        final Object this$usedArea = this.getUsedArea();
        final Object other$usedArea = other.getUsedArea();
        if (this$usedArea == null ? other$usedArea != null : !this$usedArea.equals(other$usedArea)) {
            return false;
        }
        return true;
    }

    /**
     * equals asks the other object's canEqual, so a subclass that narrows this keeps equality
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AreaChangeParam;
    }

    /**
     * Uses 59 as the multiplier and 43 for null, field by field in equals order; with all three
     * fields null it gives 1*59+43=102, 102*59+43=6061, then 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $counterId = this.getCounterId();
        result = result * PRIME + ($counterId == null ? 43 : $counterId.hashCode());
        final Object $builtUpArea = this.getBuiltUpArea();
        result = result * PRIME + ($builtUpArea == null ? 43 : $builtUpArea.hashCode());
        final Object $usedArea = this.getUsedArea();
        result = result * PRIME + ($usedArea == null ? 43 : $usedArea.hashCode());
        return result;
    }

    /**
     * Prints the three fields through their getters, with null shown as the word null.
     */
    @Override
    public String toString() {
        return "AreaChangeParam(counterId=" + this.getCounterId() + ", builtUpArea=" + this.getBuiltUpArea()
                + ", usedArea=" + this.getUsedArea() + ")";
    }
}
