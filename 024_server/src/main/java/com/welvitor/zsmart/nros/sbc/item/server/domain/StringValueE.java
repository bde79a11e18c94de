/*
 * Property value entity for string properties; rows with discriminator value 3 load as this class,
 * and initCheck admits only a property that is a StringPropertyE.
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
@DiscriminatorValue(value = "3")
public class StringValueE extends PropertyValueE {

    @Override
    protected void initCheck() {
        if (!(property instanceof StringPropertyE)) {
            // Any other property kind is reported with its id and the expected class name.
            ItemExceptionBuilder.propertyTypeNotMatch(property.getId(), StringPropertyE.class.getName());
        }
    }
}
