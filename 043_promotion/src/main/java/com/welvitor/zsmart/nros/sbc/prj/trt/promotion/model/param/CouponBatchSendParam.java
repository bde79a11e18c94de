package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import java.io.Serializable;
import lombok.Data;
import java.util.List;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CouponBatchSendParam implements Serializable {
    private String couponCode;
    /**
     * sendCoupon puts exactly one member here and never sets receiveType.
     */
    private List<MemberIdNameParam> memberIdNameList;
    private String receiveType;
    private String receiveChannel;
}
