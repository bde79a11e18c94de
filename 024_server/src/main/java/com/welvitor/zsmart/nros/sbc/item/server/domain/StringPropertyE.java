/*
 * Hibernate subtype of PropertyE stored under discriminator value "3". It adds no fields, and both
 * its constructor and its init override do nothing.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 类目属性
 */

@Entity
@DynamicInsert
@DynamicUpdate
@DiscriminatorValue(value = "3")
public class StringPropertyE extends PropertyE {

    public StringPropertyE() {

    }

    @Override
    public void init() {

    }
}
