package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.math.BigDecimal;

import lombok.Builder;
import lombok.Data;

/**
 * CouponItem
 *
 */
@Data
@Builder
public class CouponItemDTO {
    /**
     * 购物车的所有商品列表编码
     */
    private String itemCode;
    /**
     * 商品原价
     */
    private BigDecimal originalPrice;
    /**
     * 券后价
     */
    private BigDecimal couponPrice;

    /**
     * 数量
     */
    private Double number;
}
