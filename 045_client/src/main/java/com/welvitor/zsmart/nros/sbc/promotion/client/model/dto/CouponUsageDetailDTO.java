/*
 * Records one use of a coupon: the coupon and its template, the face value beside the discount
 * actually granted, and the order, channel, organization, payment serial, member and promotion it
 * was used under.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates accessors, equals, hashCode and toString; by default equals and hashCode ignore
 * the inherited BaseModel fields.
 */
@Data
public class CouponUsageDetailDTO extends BaseModel {

    private static final long serialVersionUID = 4892664116813248549L;

    /**
     * 优惠券ID
     */
    private Long couponId;

    /**
     * 面值
     */
    private BigDecimal facevalue;

    /**
     * 优惠金额
     */
    private BigDecimal amount;

    /**
     * 渠道
     */
    private Long channelId;

    /**
     * 单号
     */
    private String orderNo;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 流水号
     */
    private String payUserSerial;

    /**
     * 模板ID
     */
    private Long couponTemplateId;

    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 促销编码
     */
    private String promotionCode;
}
