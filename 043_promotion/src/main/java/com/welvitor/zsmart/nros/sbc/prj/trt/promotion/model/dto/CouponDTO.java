package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CouponDTO implements Serializable {
    private Long ruleId;
    private String couponCode;
    private String couponName;
    private Date startTime;
    private String validTimeType;
    private Date useEndTime;
    private Integer fixedTerm;
    private String couponType;
    private String goodsRangeLimitType;
    private String couponDetail;
    /**
     * Lombok derives the accessors getGetLimit and setGetLimit from this field name.
     */
    private Integer getLimit;
}
