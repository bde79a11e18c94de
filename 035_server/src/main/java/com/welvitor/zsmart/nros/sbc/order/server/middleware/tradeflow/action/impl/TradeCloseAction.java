/*
 * Closes an order in the trade flow. If the order had been paid, it builds a money-only refund
 * reverse order covering the whole order and all its lines, creates it through TradeBase, and
 * cancels each coupon the order consumed. Unless the order is a service order, it then releases
 * the order's channel stock through the BaseBiz helper. Finally it advances the order's state.
 * Unlike the sibling steps, it implements Action directly on top of BaseBiz.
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
public class TradeCloseAction extends BaseBiz implements Action<TradeContext> {

    private static final Logger log = LoggerFactory.getLogger(TradeCloseAction.class);

    @Override
    public void beforeExec(TradeContext o) {
        log.info("=======before TradeCloseAction!");

    }

    @Override
    public void exec(TradeContext o) {
        log.info("=======exec TradeCloseAction!");
        TradeBase tradeBase = o.getTrade();
        OrderBO orderBO = o.getOrder();
        //如果订单状态在之前是付款成功，就把订单转换成逆向订单
        if (orderBO.getOldTradeStatus().shortValue() == TradeStatusEnum.PAYMENT_PAID.getState().shortValue()) {
            ReverseOrderBO reverseOrderBO = OrderConvertor.INSTANCE.orderBOToReverseBo(orderBO);
            List<ReverseOrderLineBean> reverseOrderLineBeanList = new ArrayList<>();
            // Each order line becomes one reverse line, so the reverse order covers every line of
            // the original, which matches the ALL reverse type set below.
            for (OrderLineBean orderLineBean : orderBO.getOrderLineList()) {
                reverseOrderLineBeanList.add(OrderConvertor.INSTANCE.orderlineBOToReverselineBo(orderLineBean));
            }
            reverseOrderBO.setReverseOrderLineList(reverseOrderLineBeanList);
            // The new reverse order starts as pending reverse payment.
            reverseOrderBO.setTradeStatus(TradeStatusEnum.REVERSE_PAYMENT_PENDING.getState().shortValue());
            reverseOrderBO.setTradeType(TradeTypeEnum.REFUNDONLYMONEY.getState());
            reverseOrderBO.setReverseType(ReverseTypeEnum.ALL.getState().shortValue());
            //创建逆向订单
            tradeBase.createReverseOrder(reverseOrderBO, orderBO);
            //取消使用的优惠券
            if (CollectionUtils.isNotEmpty(orderBO.getOrderPromotionBeanList())) {
                for (OrderPromotionBean orderPromotionBean : orderBO.getOrderPromotionBeanList()) {
                    // Coupons are cancelled only for an order that had been paid, with one call
                    // per promotion entry.
                    super.cancelConsumeCouponInstance(orderPromotionBean.getCouponInstanceCode());
                }
            }
        }
        // 服务订单不释放库存
        if (orderBO.getSaleType().shortValue() != SaleTypeEnum.SERVICE_ORDER.getState().shortValue()) {
            List<OrderBO> orderBOS = new ArrayList<>();
            orderBOS.add(orderBO);
            //释放已分配库存
            super.unLockChannelSaleStock(orderBOS);
            log.info("=======释放库存完成");
        }
        //修改订单交易状态
        tradeBase.processState(orderBO);
        log.info("=======修改订单状态完成");
    }

    @Override
    public void postExec(TradeContext o) {
        log.info("=======post TradeCloseAction!");
    }
}
