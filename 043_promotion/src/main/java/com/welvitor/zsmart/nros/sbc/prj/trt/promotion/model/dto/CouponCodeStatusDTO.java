package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import java.io.Serializable;
import lombok.Data;
import java.util.Date;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CouponCodeStatusDTO implements Serializable {
    private Long instanceId;
    private String couponCode;
    private String couponName;
    private Date useTime;
    /**
     * A primitive int, so it defaults to 0, never null, when it is not set.
     */
    private int result;
    private Long memberId;
    private Date useStartTime;
    private Date useEndTime;
}
