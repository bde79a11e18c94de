package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class ReceiveCouponParam implements Serializable {
    private String couponCode;
    /**
     * The member is named by id here, unlike SendCouponParam, which uses a phone.
     */
    private Long memberId;
    private String memberName;
    private String receiveChannel;
}
