/*
 * Base mapping for property values that carry a physical unit, joined through physical_unit_id and
 * fixed after insert.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;

import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

@MappedSuperclass
public class NumberValueE extends PropertyValueE {

    @OneToOne
    @JoinColumn(name = "physical_unit_id",updatable = false)
    protected UnitE physicalUnit;



    /**
     * Needs property to be a NumberPropertyE. A set unit is passed to ItemExceptionBuilder when
     * its type differs from the property's unit type, or when the property has no unit type. A
     * null unit passes.
     */
    protected void checkUnit() {
        Integer type = ((NumberPropertyE)property).getUnitType();
        if (physicalUnit != null && (type == null || !type.equals(physicalUnit.getType()) ) ) {

            ItemExceptionBuilder.unitNotBelongType(physicalUnit.getId(), type);
        }
    }

    public UnitE getPhysicalUnit() {
        return physicalUnit;
    }

    public void setPhysicalUnit(UnitE physicalUnit) {
        this.physicalUnit = physicalUnit;
    }
}
