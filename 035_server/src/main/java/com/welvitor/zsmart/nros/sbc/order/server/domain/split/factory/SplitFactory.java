/*
 * Maps a split stage to a new splitter on each call: unpaid to the cart splitter, not shipped to
 * the order splitter.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split.factory;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SplitStageEnum;

public class SplitFactory {
    public static SplitBase getSplit (SplitStageEnum splitStageEnum) {
        switch (splitStageEnum) {
            case NO_PAY:
                return new CartSplitImpl();
            case NO_SHIP:
                return new OrderSplitImpl();
            // Any other stage publishes error 0003 and yields null.
            default:
                //抛错
                ExceptionHandler.publish("NROS-SBC-SPLIT-ORDER-0003", "拆单阶段不存在");
                return null;
        }
    }
}
