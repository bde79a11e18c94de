package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class SendCouponParam implements Serializable {
    /** phone of the member who gets the coupons */
    private String phone;
    /** coupon template (coupon code) to send */
    private String templateId;
    /** receive channel, e.g. ChannelTypeEnum state */
    private String channel;
}
