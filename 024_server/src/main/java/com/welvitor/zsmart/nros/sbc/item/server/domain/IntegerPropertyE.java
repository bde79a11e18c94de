/*
 * Integer number property with no fields or behavior of its own, told apart by discriminator value
 * 0.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@DynamicInsert
@DynamicUpdate
@DiscriminatorValue("0")
public class IntegerPropertyE extends NumberPropertyE {

}
