/*
 * Carries one coupon between the promotion admin layers: its code and name, type, discount amount,
 * issue and per-person limits, status, validity dates, excluded stores and channels as fastjson
 * arrays, and its rule both by id and name and as a nested RuleDTO, with its goods ranges.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok builds plain accessors from the field names, so getLimit is read with getGetLimit() and
 * the String isLimitQuantity with getIsLimitQuantity().
 */
@Data
public class CouponDTO extends BaseModel implements Serializable {

    /**
     * 优惠券ID
     */
    private String couponCode;
        
    /**
     * 优惠券名称
     */
    private String couponName;
        
    /**
     * 优惠券类型
     */
    private String couponType;
        
    /**
     * 优惠券详情
     */
    private String couponDetail;
        
    /**
     * 优惠金额
     */
    private Long couponAmt;
        
    /**
     * 个数限制
     */
    private String isLimitQuantity;
        
    /**
     * 预计发行的数量
     */
    private Integer quantity;
        
    /**
     * 每人限制次数
     */
    private Integer getLimit;
        
    /**
     * 状态
     */
    private String couponStatus;
        
    /**
     * 所有门店适用
     */
    private String useAllLocations;
        
    /**
     * 不适用门店
     */
    private JSONArray storeCode;
        
    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 有效期
     */
        private String validTimeType;
        
    /**
     * 领取结束时间
     */
    private Date receiveEndTime;
        
    /**
     * 使用结束时间
     */
    private Date useEndTime;
        
    /**
     * N天固定有效期
     */
    private Integer fixedTerm;
        
    /**
     * 适用渠道
     */
    private JSONArray channel;
        
    /**
     * 适用商品范围
     */
    private String goodsRangeLimitType;
        
    /**
     * 优惠券描述
     */
    private String couponRemark;
        
    /**
     * 作废原因
     */
    private String invalidRemark;
        
    /**
     * 适用规则ID
     */
    private Long ruleId;
        
    /**
     * 适用规则名称
     */
    private String ruleName;

    /**
     * Fixed rather than computed, so Java serialization still accepts instances after compatible
     * field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 适用规则
     */
    private RuleDTO ruleDTO;

    /**
     * 优惠券商品范围
     */
    private List<CouponGoodsRangeDTO> couponGoodsRangeList;

    /**
     * This and the three counts below are Long wrappers, so they stay null until something sets
     * them.
     */
    private Long receivedNumber;

    private Long unreceivedNumber;

    private Long usedNumber;

    private Long unusedNumber;
}
