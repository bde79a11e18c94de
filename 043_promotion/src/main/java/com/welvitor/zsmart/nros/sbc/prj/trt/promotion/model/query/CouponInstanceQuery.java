package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CouponInstanceQuery implements Serializable {
    /**
     * listCouponInstanceByMemberId passes this query to the feign proxy unchanged.
     */
    private Long memberId;
    private String status;
    private List<String> channel;
    private List<String> couponTypes;
}
