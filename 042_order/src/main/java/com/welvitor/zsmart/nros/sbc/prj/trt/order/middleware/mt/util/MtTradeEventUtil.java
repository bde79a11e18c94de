/*
 * Turns a before and after delivery status pair into an event code from MtOrderEventEnum.
 * matchEvent tests fixed from/to pairs in turn and ends with a courier-change check for statuses
 * that did not change. It returns 0 when no pair matches.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.util;

import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.enums.MtOrderEventEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.enums.OrderStatus;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MtTradeEventUtil {

    /**
     * Each branch tests a distinct from/to pair, so at most one matches, e.g. waiting for
     * scheduling to accepted gives 120, accepted to goods taken gives 130, and waiting straight to
     * goods taken gives 121. Cancellation is mapped only from waiting for scheduling; a cancel
     * from any other status returns 0.
     */
    public int matchEvent(int fromStatus, int toStatus) {
        // No enum constant has code 0, so passing an unmatched result to findByCode yields null.
        int event = 0;
        if (OrderStatus.MT_WAIT_SCHEDULING.getCode() == fromStatus && OrderStatus.MT_ACCEPTED_ORDER.getCode() == toStatus) {
            event = MtOrderEventEnum.DISPATCH_TO_ACCEPTED_ORDER.getCode();
        } else if (OrderStatus.MT_ACCEPTED_ORDER.getCode() == fromStatus && OrderStatus.MT_HAVE_TAKE_GOODS.getCode() == toStatus) {
            event = MtOrderEventEnum.ACCEPTED_ORDER_TO_TAKE_GOODS.getCode();
        } else if (OrderStatus.MT_HAVE_TAKE_GOODS.getCode() == fromStatus && OrderStatus.MT_HAVE_REACHED.getCode() == toStatus) {
            event = MtOrderEventEnum.TAKE_GOODS_TO_REACHED.getCode();
        } else if (OrderStatus.MT_WAIT_SCHEDULING.getCode() == fromStatus && OrderStatus.MT_HAVE_TAKE_GOODS.getCode() == toStatus) {
            event = MtOrderEventEnum.DISPATCH_TO_TAKE_GOODS.getCode();
        } else if (OrderStatus.MT_WAIT_SCHEDULING.getCode() == fromStatus && OrderStatus.MT_CANNEL.getCode() == toStatus) {
            event = MtOrderEventEnum.DISPATCH_TO_CANNEL.getCode();
        } else if (isCourierChange(fromStatus, toStatus)) {
            event = MtOrderEventEnum.COURIER_CHANGE.getCode();
        }
        return event;
    }

    /**
     * True only when the status stays the same and is accepted or goods taken, which is reported
     * as a courier change (180); e.g. accepted to accepted is true, reached to reached is false.
     */
    private boolean isCourierChange(int fromStatus, int toStatus) {
        boolean flag = false;
        List<Integer> courierChangeScope = Arrays.asList(OrderStatus.MT_HAVE_TAKE_GOODS.getCode(), OrderStatus.MT_ACCEPTED_ORDER.getCode());
        if (fromStatus == toStatus && courierChangeScope.contains(fromStatus) && courierChangeScope.contains(toStatus)) {
            flag = true;
        }
        return flag;
    }
}
