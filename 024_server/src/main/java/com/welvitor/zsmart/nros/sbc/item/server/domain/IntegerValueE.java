/*
 * Number value entity holding a Long, stored under discriminator value 0. initCheck runs the
 * inherited unit check and then requires the linked property to be an IntegerPropertyE.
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
@DiscriminatorValue("0")
public class IntegerValueE extends NumberValueE {

    private Long intValue;

    @Override
    protected void initCheck() {
        checkUnit();
        // Any other property class, even another number property type, goes to
        // propertyTypeNotMatch with the property id and the expected class name.
        if (!(this.property instanceof IntegerPropertyE)) {
            ItemExceptionBuilder.propertyTypeNotMatch(this.property.getId(), IntegerPropertyE.class.getName());
        }
    }

    @Override
    public Long getIntValue() {
        return intValue;
    }

    @Override
    public void setIntValue(Long intValue) {
        this.intValue = intValue;
    }
}
