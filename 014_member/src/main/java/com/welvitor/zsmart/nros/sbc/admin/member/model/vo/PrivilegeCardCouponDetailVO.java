/*
 * Holds the same coupon fields as CouponDTO except couponAmt, plus the privilegeCardId it belongs
 * to; equals includes BaseModel's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.*;
import com.alibaba.fastjson.JSONArray;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin view of the member server's {@code PrivilegeCardCouponDTO}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PrivilegeCardCouponDetailVO extends BaseModel implements Serializable {
    /**
     * The only field here that CouponDTO lacks.
     */
    private Long privilegeCardId;
    private String couponCode;
    private String couponName;
    private String couponType;
    private String couponDetail;
    private String isLimitQuantity;
    private Integer quantity;
    /**
     * Named getLimit, so Lombok's accessors are getGetLimit and setGetLimit.
     */
    private Integer getLimit;
    private String couponStatus;
    private String useAllLocations;
    /**
     * storeCode and channel are fastjson JSONArrays with no fixed element type.
     */
    private JSONArray storeCode;
    private Date startTime;
    private String validTimeType;
    private Date receiveEndTime;
    private Date useEndTime;
    private Integer fixedTerm;
    private JSONArray channel;
    private String goodsRangeLimitType;
    private String couponRemark;
    private String invalidRemark;
    private Long ruleId;
    private String ruleName;
    /**
     * The four counters are Long wrappers and may be null rather than zero.
     */
    private Long receivedNumber;
    private Long unreceivedNumber;
    private Long usedNumber;
    private Long unusedNumber;
}
