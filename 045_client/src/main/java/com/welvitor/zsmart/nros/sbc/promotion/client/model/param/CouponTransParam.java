/*
 * A serializable parameter type with no fields, so Lombok adds only equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class CouponTransParam implements Serializable {
    private static final long serialVersionUID = 7852280787310355464L;
}
