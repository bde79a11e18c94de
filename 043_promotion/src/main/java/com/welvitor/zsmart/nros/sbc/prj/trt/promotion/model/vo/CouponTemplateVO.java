package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CouponTemplateVO implements Serializable {
    private String templateId;
    private String couponName;
    private String couponType;
    /**
     * reduceCost, discount and both times are plain Strings, so this class checks no number or
     * date format.
     */
    private String reduceCost;
    private String discount;
    private String couponGoodRange;
    private String useCondition;
    private String description;
    private String status;
    private String startTime;
    private String endTime;
}
