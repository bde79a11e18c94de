package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * A write-off use of a coupon, listed in CouponDTO.couponUsageDTOList.
 */
@Data
public class CouponUsageDTO implements Serializable {

    /**
     * Fixed at 1; the class declares no fields, so its serialized form carries none.
     */
    private static final long serialVersionUID = 1L;
}
