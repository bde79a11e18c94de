package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class MemberCouponQuery implements Serializable {
    /**
     * Looks a member up by phone, not by memberId, unlike CouponQuery and CouponInstanceQuery.
     */
    private String phone;
    private String status;
    private String couponChannel;
    private List<String> couponTypes;
}
