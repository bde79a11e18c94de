/*
 * Gathers what an order promotion computation returns: the priced order, full-reduction
 * promotions, coupons, gifts, per-goods purchase offers, and which activity and coupon instance
 * took effect.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class OrderComputeResultDTO {

    /**
     * 计算结果订单.
     */
    private ComputeOrderDTO order;

    /**
     * 满减.
     */
    private List<OrderPromotionDTO> orderPromotionList;

    /**
     * 优惠券.
     */
    private List<GiftCouponDTO> giftCouponList;

    /**
     * 赠品.
     */
    private List<ComputeGiftDTO> giftList;

    /**
     * 商品满减、折扣、加价购.
     */
    private List<ComputePurchaseDTO> purchaseList;

    /**
     * 各优惠类型生效的活动集合.
     */
    private Map<String, ActivityDTO> effectiveTypeActivityMap;

    /**
     * 生效的优惠券实例编码.
     */
    private String effectiveCouponInstanceCode;


}
