package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Coupon template, named by the POS client (036). No code in the tree reads its fields, so it declares none.
 */
@Data
public class CouponTemplateDTO implements Serializable {
    /**
     * Fixed at 1; the class declares no other fields to version.
     */
    private static final long serialVersionUID = 1L;
}
