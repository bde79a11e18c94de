/*
 * Base mapping for properties that carry a unit type, stored in unit_type, written on insert and
 * never updated.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class NumberPropertyE extends PropertyE {

    @Column(name = "unit_type",updatable = false)
    protected Integer unitType;

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }
}
