/*
 * Handles an audit rejection of an order. If the order had been paid, exec opens a full,
 * money-only reverse order awaiting payout and releases each coupon the order used. Unless the
 * order is a service order, it then releases the channel sale stock held for it. Finally it hands
 * the order to the trade's state processing. The trade and the order both come from the shared
 * TradeContext, and the before and post hooks only log.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SaleTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseBiz;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AuditingRejectAction extends BaseBiz implements Action<TradeContext> {
    private static final Logger log = LoggerFactory
            .getLogger(AuditingRejectAction.class);

    @Override
    public void beforeExec(TradeContext tradeContext) {
        log.info("=====================before AuditingRejectAction");
    }

    @Override
    public void exec(TradeContext tradeContext) {
        log.info("====================exec AuditingRejectAction");
        TradeBase tradeBase = tradeContext.getTrade();
        // The paid check below tests the order's previous trade status, not its current one, so
        // the old status must be set because it is unboxed with shortValue.
        OrderBO orderBO = tradeContext.getOrder();

        //已付款
        if (orderBO.getOldTradeStatus().shortValue() == TradeStatusEnum.PAYMENT_PAID.getState().shortValue()) {
            //创建待打款的纯退款逆向订单
            ReverseOrderBO reverseOrderBO = OrderConvertor.INSTANCE.orderBOToReverseBo(orderBO);
            // Each forward order line is converted one to one into a reverse line, in the same
            // order as the source list.
            List<ReverseOrderLineBean> reverseOrderLineBeanList = new ArrayList<>();
            for (OrderLineBean orderLineBean : orderBO.getOrderLineList()) {
                reverseOrderLineBeanList.add(OrderConvertor.INSTANCE.orderlineBOToReverselineBo(orderLineBean));
            }
            reverseOrderBO.setReverseOrderLineList(reverseOrderLineBeanList);
            // Before creation the reverse order is marked as pending payout, refund-only and a
            // whole-order reversal.
            reverseOrderBO.setTradeStatus(TradeStatusEnum.REVERSE_PAYMENT_PENDING.getState().shortValue());
            reverseOrderBO.setTradeType(TradeTypeEnum.REFUNDONLYMONEY.getState());
            reverseOrderBO.setReverseType(ReverseTypeEnum.ALL.getState().shortValue());
            // The trade receives both the new reverse order and the source order it reverses.
            tradeBase.createReverseOrder(reverseOrderBO, orderBO);

            //取消优惠券的消费状态
            if (CollectionUtils.isNotEmpty(orderBO.getOrderPromotionBeanList())) {
                // Coupon release runs only on the paid branch, and a null or empty promotion list
                // skips it; otherwise each promotion's coupon instance code is cancelled one at a
                // time.
                for (OrderPromotionBean orderPromotionBean : orderBO.getOrderPromotionBeanList()) {
                    super.cancelConsumeCouponInstance(orderPromotionBean.getCouponInstanceCode());
                }
            }
        }

        //非服务商品要解锁预占的库存
        if (orderBO.getSaleType().shortValue() != SaleTypeEnum.SERVICE_ORDER.getState().shortValue()) {
            // Reached only for non-service orders; the single order is wrapped in a list because
            // the base stock-release method takes a list.
            List<OrderBO> list = new ArrayList<>();
            list.add(orderBO);
            super.unLockChannelSaleStock(list);
        }

        // State processing runs last on every path, after any reverse-order creation and stock
        // release.
        tradeBase.processState(orderBO);
    }

    @Override
    public void postExec(TradeContext tradeContext) {
        log.info("===================post AuditingRejectAction");
    }
}
