/*
 * Defines the contract for receiving coupons for a member and cancelling received coupon instances
 * by their instance codes, implemented over a remote promotion call.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.ReceiveCouponParam;

import java.util.List;

public interface PromotionService {
    List<CouponReceiveRecordsDTO> receive(ReceiveCouponParam param);
    void cancelReceiveCoupon(List<String> instanceCodeList);
}
