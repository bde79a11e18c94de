/*
 * Plain data holder for one order: root and current order numbers, channel, shop, member identity
 * and level, freight, rounding and points-deduction amounts, its lines and a freight coupon code.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class OrderParam {
    /**
     * 原始订单号
     */
    private Long rootOrderNo;
    /**
     * 订单号
     */
    private Long orderNo;
    /**
     * 来源平台
     */
    private String channelId;
    /**
     * 门店
     */
    private String shopCode;
    /**
     * 会员卡号
     */
    private Long memberCardId;
    /**
     * 主档ID
     */
    private String memberCategoryId;
    /**
     * 会员等级
     */
    private String memberLevel;
    /**
     * 总实付运费
     */
    private BigDecimal shipmentFee;
    /**
     * 抹零金额
     */
    private BigDecimal lostAmount;
    /**
     * 会员积分抵扣金额
     */
    private BigDecimal deductionPointAmount;

    /**
     * Holds OrderLineParam entries and has no default value, so it is null until a setter assigns
     * it.
     */
    private List<OrderLineParam> orderLineList;

    /**
     * 运费券编码
     */
    private String freightCouponCode;

}
