/*
 * Carries one coupon instance as the promotion centre returns it: its rule and member, its codes
 * and name, its validity window, status and lock flag, with stores and channels kept as raw
 * fastjson JSONArray values.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto;

import java.io.Serializable;
import java.util.Date;
import com.alibaba.fastjson.JSONArray;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class CouponInstanceDTO implements Serializable {
    private Long ruleId;
    private Long memberId;
    private RuleDTO ruleDTO;
    private String instanceCode;
    private String couponName;
    private String couponDetail;
    private Date useStartTime;
    private Date useEndTime;
    private JSONArray storeCode;
    private String couponType;
    private String instanceStatus;
    private JSONArray channel;
    private String isLock;
    private String goodsRangeLimitType;
    private String couponCode;
}
