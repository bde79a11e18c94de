/*
 * Adapts the promotion coupon proxy to the local promotion contract. Receiving unwraps the
 * response and throws on failure, while cancelling wraps the instance codes in a parameter object
 * and fires the call.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.PromotionService;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.CancelReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.ReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.proxy.PromotionCouponProxy;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PromotionServiceImpl implements PromotionService {

    @Autowired
    private PromotionCouponProxy couponProxy;

    @Override
    public List<CouponReceiveRecordsDTO> receive(ReceiveCouponParam param) {
        // The caller's parameter object is forwarded directly, so the required member and coupon
        // fields must already be set.
        ResponseMsg<List<CouponReceiveRecordsDTO>> responseMsg =  couponProxy.receive(param);
        if (responseMsg.isSuccess()) {
            return responseMsg.getData();
        } else {
            // The whole response is embedded in the message through its string form, so the
            // failure details appear in the exception text.
            throw new IllegalStateException("Coupon receive failed: " + responseMsg);
        }
    }

    @Override
    public void cancelReceiveCoupon(List<String> instanceCodeList) {
        CancelReceiveCouponParam param = new CancelReceiveCouponParam();
        param.setInstanceCodeList(instanceCodeList);
        // Nothing from this call is returned to the caller, unlike receive, which checks the
        // success flag.
        couponProxy.cancelReceiveCoupon(param);
    }
}
