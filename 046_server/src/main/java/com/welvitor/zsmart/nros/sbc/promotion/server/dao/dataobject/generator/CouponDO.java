/*
 * Row of a coupon template in promotion_coupon, found by couponCode for most lookups.
 * CouponRepository converts it from CouponBO on save and to CouponDTO on read.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator;

import java.util.Date;
import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class CouponDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String couponCode;

    private String couponName;

    private String couponType;

    private String couponDetail;

    private Long couponAmt;

    private String isLimitQuantity;

    private Integer quantity;

    private Integer getLimit;

    private String couponStatus;

    private String useAllLocations;

    /**
     * Stores and channels are held as fastjson arrays rather than string lists.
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
     * addCoupon starts receivedCount and version at 0, and addReceivedCountByVersion raises
     * receivedCount only while version still equals the value that was read.
     */
    private Integer receivedCount;

    private Integer version;
}
