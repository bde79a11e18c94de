/*
 * Value entity holding a Double, stored with discriminator value 1 among the number values.
 * initCheck first runs NumberValueE's checkUnit, then requires the linked property to be a
 * DoublePropertyE. Any other property is reported through propertyTypeNotMatch with the property
 * id and the expected class name.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicInsert
@DynamicUpdate
@DiscriminatorValue(value = "1")
public class DoubleValueE extends NumberValueE {
    private Double doubleValue;

    @Override
    protected void initCheck() {
        checkUnit();
        if (!(property instanceof DoublePropertyE)) {
            ItemExceptionBuilder.propertyTypeNotMatch(property.getId(), DoublePropertyE.class.getName());
        }
    }

    @Override
    public Double getDoubleValue() {
        return doubleValue;
    }

    @Override
    public void setDoubleValue(Double doubleValue) {
        this.doubleValue = doubleValue;
    }
}
