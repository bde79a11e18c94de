/*
 * Holds one coupon's data on top of the fields inherited from ActivityBO, including its limits,
 * validity times, rule reference and the goods-range and receive-record lists attached to it.
 * Lombok's @Data generates accessors, equals and hashCode; by Lombok's default the latter two use
 * only fields declared here, not ActivityBO's.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
* 
* 优惠券持久化对象
*/

@Data
public class CouponBO extends ActivityBO implements Serializable {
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
     * Stored as untyped fastjson arrays, as is channel, so element types go unchecked when set.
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

    private static final long serialVersionUID = 1L;
    private List<CouponGoodsRangeBean> couponGoodsRangeList;
    private List<CouponReceiveRecordsBean> couponReceiveRecordsList;
}
