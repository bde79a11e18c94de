/*
 * Class-property binding stored with discriminator value 2; adds no fields.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("2")
public class SalePropertyE extends ClassPropertyE {
}
