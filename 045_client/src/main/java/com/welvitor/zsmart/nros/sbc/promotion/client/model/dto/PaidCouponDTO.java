/*
 * Lombok data holder for a coupon template's pricing, receive limits and exclusions, carrying its
 * coupon instances and items as nested lists.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import com.alibaba.fastjson.JSONArray;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

/**
 * The builder needs the all-args constructor, and the no-args constructor allows creating an empty
 * instance filled through setters.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaidCouponDTO {

    private Long couponTemplateId;
    private String couponTemplateCode;
    private String couponTemplateName;
    private Integer couponType;
    private BigDecimal receiveAmount;
    private BigDecimal maxReceiveAmount;
    private Integer receiveNumber;
    private Integer maxReceiveNumber;
    private BigDecimal faceValue;
    private BigDecimal itemPrice;
    private BigDecimal couponPrice;
    private Integer couponNum;
    private Integer excludeType;
    /**
     * Kept as a fastjson JSONArray instead of a typed list, so its elements are untyped JSON
     * values.
     */
    private JSONArray excludeCoupon;

    private List<CouponInstanceDTO> couponList;
    private List<CouponItemDTO> itemList;
}
