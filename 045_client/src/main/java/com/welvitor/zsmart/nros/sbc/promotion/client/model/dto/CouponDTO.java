/*
 * Carries one coupon between the promotion service and its callers: the issued coupon's codes,
 * amounts, dates, owner and usage state, plus template settings, issuance counts and nested
 * coupon, usage, goods-range and rule objects. Lombok's @Data generates the accessors, equals,
 * hashCode and toString from every field, including the nested CouponDTO lists, so those methods
 * recurse through nested coupons. The class only holds data; it does not check or keep any field
 * consistent with another.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.enums.CouponRecordTypeEnum;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description: 优惠券DTO
 */
@Data
public class CouponDTO extends BaseModel {

    /**
     * Pins the serialization version so adding or reordering fields does not change the computed
     * UID.
     */
    private static final long serialVersionUID = -1105452595244577792L;

    // 优惠券码
    private String couponCode;
    // 优惠券名称
    private String couponName;
    // 模板id
    private Long couponTemplateId;
    // 模板编码
    private String couponTemplateCode;
    // 面额
    private BigDecimal facevalue;
    // 金额
    private BigDecimal amount;
    // 余额
    private BigDecimal balance;
    // 优惠券激活状态
    private String couponStatus;
    // 优惠券使用状态
    private String status;
    // 订单
    private String orderNo;
    // 使用起始时间
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date effDate;
    // 使用截止日期
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date expDate;
    // 领取人
    private Long memberId;
    // 卡id
    private Long cardId;
    // 卡编码
    private String cardNo;
    // 领取渠道（营销、活动）
    private Integer receiveType;
    // 活动编码
    private String promotionCode;
    // 领取渠道关联门店
    private Long receiveShopId;
    // 领取渠道关联渠道
    private Long receiveChannelId;
    // 领取时间
    private Date receiveTime;
    // 发券人
    private Long sendUserId;
    // 作废状态：0未作废，1已作废
    private Integer isLock;
    // 使用门店
    private Long useShopId;
    // 使用渠道
    private Long useChannelId;
    // 需要消费用户
    private Long consumeUserId;
    // 是否使用：0未使用,1已使用
    private Integer isUse;
    // 使用时间
    private Date useTime;
    // 所属组织
    private Long orgId;
    // 优惠券类型：1-新人，2-满赠，3-随机极差，4-多次极差
    private String couponType;
    // 最早生效时间
    private Integer delayDays;
    // 使用金额
    private BigDecimal useAmount;
    // 领取链接
    private String msgEncrypt;
    // 优惠券可用店铺
    private JSONArray couponShop;
    // 优惠券描述
    private String description;
    // 待使用*n（自定义导入)
    private Integer number;
    // 优惠券类型名称（自定义导入)
    private String couponTypeName;
    // 交易流水号（自定义导入)
    private String payUserSerial;
    // 会员卡类型名称（自定义导入)
    private String cardTypeName;


    // 转增转出
    private List<CouponDTO> couponListOut;
    // 转增转入
    private List<CouponDTO> couponListIn;
    // 查卡号下优惠券
    private List<CouponDTO> couponDTOList;
    // 查询订单下优惠券
    private String couponDetail;

    // 核销使用优惠券
    private List<CouponUsageDTO> couponUsageDTOList;
    // 转赠使用优惠券
    private CouponRecordTypeEnum recordType;


    /**
     * Untyped fastjson array, so the element shape is set by whoever fills it and is not checked
     * here.
     */
    private JSONArray storeCode;

    private JSONArray channel;

    /**
     * Integral Long, unlike the BigDecimal facevalue, amount, balance and useAmount fields.
     */
    private Long couponAmt;

    /**
     * String-typed flag, unlike the Integer flags isLock and isUse.
     */
    private String isLimitQuantity;

    private Integer quantity;

    private Integer getLimit;

    private String useAllLocations;

    private Date startTime;

    private String validTimeType;

    private Date receiveEndTime;

    private Date useEndTime;

    private Integer fixedTerm;

    private String goodsRangeLimitType;

    private String couponRemark;

    private String invalidRemark;

    private Long ruleId;

    private String ruleName;

    private List<CouponGoodsRangeDTO> couponGoodsRangeList;

    private Integer receivedCount;

    /**
     * The counters here are Long while receivedCount above is Integer.
     */
    private Long unreceivedNumber;

    private Long receivedNumber;

    private Long usedNumber;

    private Long unusedNumber;

    private Integer version;

    /**
     * Nested rule object; nothing here keeps it in step with ruleId and ruleName.
     */
    private RuleDTO ruleDTO;
}
