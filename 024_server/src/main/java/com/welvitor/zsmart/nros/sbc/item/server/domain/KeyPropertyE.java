/*
 * Class property subtype with no fields of its own, marked by discriminator value 1.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("1")
public class KeyPropertyE extends ClassPropertyE {
    
}
