/*
 * PropertyE subtype for dates, stored with discriminator value 2; its init override is empty, so
 * it adds no setup of its own.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 日期类型的属性
 * 
 *
 */
@Entity
@DynamicInsert
@DynamicUpdate
@DiscriminatorValue("2")
public class DatePropertyE extends PropertyE {

    @Override
    public void init() {

    }

}
