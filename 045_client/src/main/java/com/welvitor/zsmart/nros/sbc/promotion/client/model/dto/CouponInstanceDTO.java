/*
 * Carries one issued coupon instance: its amounts, validity window, member, use and lock state,
 * store and channel scope, and nested goods-range and rule data. Lombok generates accessors, a
 * builder and both constructors, so values flow through setters or the builder.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.util.List;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CouponInstanceDTO {
    private String couponCode;
    private String couponName;

    private BigDecimal facevalue;
    private BigDecimal amount;
    private BigDecimal balance;

    /**
     * Jackson writes and reads this date as text in the given pattern at a fixed GMT+8 offset, so
     * a client elsewhere gets the same wall-clock string.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private Date effDate;

    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private Date expDate;


    private Long creatorUserId;

    private String creatorUserName;

    private Long modifyUserId;

    private String modifyUserName;

    private Long id;

    private String status;

    private String merchantCode;

    /**
     * Fastjson objects keep creator, modifier and extInfo untyped, so any keys pass through
     * unchecked.
     */
    private JSONObject creator;

    /**
     * Unlike effDate and expDate, this and the other Date fields carry no pattern, so they follow
     * the mapper's default date handling.
     */
    private Date gmtCreate;

    private JSONObject modifier;

    private Date gmtModified;

    private String appId;

    private JSONObject extInfo;

    private String instanceCode;

    private String sendUserName;

    private Long memberId;

    private String memberName;

    private String couponType;

    private Date useStartTime;

    private Date useEndTime;

    private String receiveType;

    private Date receiveTime;

    private String receiveChannel;

    private String activeCode;

    private String isLock;

    private String storeName;

    private String verifyCode;

    private String isUse;

    private Date useTime;

    private String orderCode;

    private Long ruleId;

    private String couponDetail;

    private String couponStatus;

    private String useAllLocations;

    /**
     * Store codes and channels are untyped Fastjson arrays rather than string lists.
     */
    private JSONArray storeCode;

    private JSONArray channel;

    private String goodsRangeLimitType;

    /**
     * Nested goods-range entries and the rule travel inside the same payload.
     */
    private List<CouponGoodsRangeDTO> couponGoodsRangeList;

    private String instanceStatus;

    private RuleDTO ruleDTO;
}
