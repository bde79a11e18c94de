/*
 * Reports a coupon's use: instance id, coupon code and name, member, time of use and validity
 * window. result is a primitive int, so it reads 0 when never set.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.util.Date;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class CouponCodeStatusDTO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long instanceId;

    private String couponCode;

    private String couponName;

    private Date useTime;

    private int result;

    private Long memberId;

    private Date useStartTime;

    private Date useEndTime;
}
