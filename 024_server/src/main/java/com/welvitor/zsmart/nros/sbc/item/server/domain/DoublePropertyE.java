package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 浮点类型的属性
 * 
 *
 */
@Entity
@DynamicInsert
@DynamicUpdate
@DiscriminatorValue("1")
public class DoublePropertyE extends NumberPropertyE {

}
