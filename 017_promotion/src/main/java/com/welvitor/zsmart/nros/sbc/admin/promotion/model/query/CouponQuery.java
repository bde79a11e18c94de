/*
 * Filter for listing coupons through CouponService.listAllCoupon, with one field per criterion:
 * template, code, name, member, card, status, type, store, channel, amounts and several date
 * bounds. Fields left unset stay null, and Lombok generates accessors and equality that includes
 * BaseQuery's fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.query;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.*;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the promotion server's {@code CouponQuery}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CouponQuery extends BaseQuery implements Serializable {
    private Integer couponTemplateId;
    private String couponTemplateCode;
    private String couponCode;
    private String couponName;
    private Long memberId;
    private Date gmtCreate;
    private String couponStatus;
    /**
     * Status appears both as a single String and as a list of Integers; their types differ, so
     * values cannot move between them unchanged.
     */
    private List<Integer> couponStatusList;
    private List<String> orgIds;
    private Long cardId;
    private Integer isUse;
    private String cardNo;
    private BigDecimal useAmount;
    private String couponType;
    private Long loginUserId;
    private String msgEncrypt;
    private String promotionCode;
    private Date effDate;
    private List<String> cardNoList;
    private List<Long> memberIdList;
    private Date expDate;
    private String orderNo;
    private BigDecimal facevalue;
    private BigDecimal balance;
    private List<String> storeCode;
    private Date startTime;
    private List<String> channel;
    private Date startDate;
    private Date endDate;
    private List<String> couponTypes;
    private Date endTime;
}
