/*
 * Promotion-center calls. Coupon instances are locked, unlocked, consumed or have their
 * consumption cancelled, singly or in batches. Promotions are computed either as a preview for a
 * cart and member or in full on an OrderBO.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.dto.MemberDTO;

import java.util.List;

public interface PromotionCenterService {
    Boolean lockCouponInstance(String couponInstanceCode);
    Boolean unlockCouponInstance(String couponInstanceCode);
    /**
     * Consumption takes order promotion DTOs, not coupon instance codes.
     */
    Boolean consumeCouponInstance(List<OrderPromotionDTO> promotions);
    Boolean cancelConsumeCouponInstance(String couponInstance);

    Boolean batchLockCouponInstance(List<String> couponInstance);

    Boolean batchUnLockCouponInstance(List<String> couponInstance);

    CartDTO computePreview(CartDTO cart, MemberDTO memberDTO);

    OrderBO computeExcute(OrderBO orderBO);
}
