/*
 * Date-typed property value stored under discriminator 2; its check refuses any property that is
 * not a DatePropertyE.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import java.util.Date;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicInsert
@DynamicUpdate
@DiscriminatorValue(value = "2")
public class DateValueE extends PropertyValueE {

    private Date dateValue;

    @Override
    protected void initCheck() {
        if (!(property instanceof DatePropertyE)) {
            ItemExceptionBuilder.propertyTypeNotMatch(property.getId(), DatePropertyE.class.getName());
        }
    }

    @Override
    public Date getDateValue() {
        return dateValue;
    }

    @Override
    public void setDateValue(Date dateValue) {
        this.dateValue = dateValue;
    }
}
