package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Coupon parameter, named by the card client (019). No code in the tree reads its fields, so it declares none.
 */
@Data
public class CouponParam implements Serializable {
    /**
     * Unlike the other params, this class does not extend BaseModel, so it carries no inherited
     * fields.
     */
    private static final long serialVersionUID = 1L;
}
