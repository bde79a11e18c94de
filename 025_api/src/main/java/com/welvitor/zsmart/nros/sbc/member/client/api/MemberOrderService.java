/*
 * Declares the member service's order hooks: one save call and three cancel calls, all returning
 * nothing, with two cancels sharing MemberOrderCancelParams.
 */
package com.welvitor.zsmart.nros.sbc.member.client.api;

import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberOrderCancelParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.MemberOrderSaveParams;
import com.welvitor.zsmart.nros.sbc.member.client.model.param.SpecialOrderCancelParams;

public interface MemberOrderService {

    void save(MemberOrderSaveParams params);

    void cancel(MemberOrderCancelParams params);

    /**
     * Takes the same parameters as cancel, so callers choose the path by method name, not by
     * argument.
     */
    void cancelForNr(MemberOrderCancelParams params);

    /**
     * 特殊订单取消
     * @param params
     */
    void specialCancel(SpecialOrderCancelParams params);
}
