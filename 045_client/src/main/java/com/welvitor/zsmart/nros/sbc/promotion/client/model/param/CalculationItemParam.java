/*
 * Holds one line item sent for a promotion trial calculation: the item, organization and contract,
 * its prices and quantity, and the coupons, card types and payment types that may apply. Bean
 * Validation rejects the item when a required field is missing, using an error code as the
 * message, and Lombok @Data supplies the accessors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 商品促销试算
 *
 */
@Data
public class CalculationItemParam {

    /**
     * Only itemCode uses NotBlank, which also rejects empty and whitespace-only text. The NotNull
     * fields below, contractCode included, reject only null. totalPrice reuses the original-price
     * error code.
     */
    @NotBlank(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-CODE")
    private String itemCode;
    /**
     * 组织id
     */
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-ORG-ID")
    private Long orgId;
    /**
     * 合约代码
     */
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-CONTRACT_CODE")
    private String contractCode;
    /**
     * 柜台代码
     */
    private String counterCode;
    /**
     * 商品原价
     */
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-ORIGINAL-PRICE")
    private BigDecimal originalPrice;
    /**
     * 已付金额(用于加价购)
     */
    private BigDecimal paidPrice;
    /**
     * 是否加价购
     */
    private Integer isMarkup;
    /**
     * 加价商品金额
     */
    private BigDecimal markupPrice;
    /**
     * 是否独立计算
     */
    private Integer isIndepedent;
    /**
     * 商品数量
     */
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-NUMBER")
    private Double number;
    /**
     * 商品应付金额
     */
    @NotNull(message = "NROS-SBC-PROMOTION-CALCULATE-ITEM-ORIGINAL-PRICE")
    private BigDecimal totalPrice;
    /**
     * 子订单号
     */
    private String orderLineNo;
    /**
     * 允许折扣，0否1是。
     */
    private Integer discountFlag;
    /**
     * 合约品牌
     */
    private List<Long> cardTypes;
    /**
     * 优惠券
     */
    private List<CouponItemParam> couponList;
    /**
     * 支付方式
     */
    private List<Long> paymentTypeIdList;
    /**
     * 1.普通商品（任意商品） 2.单品（仅适用于一件商品，其他商品正常原价)
     */
    private Integer packageType;

}
