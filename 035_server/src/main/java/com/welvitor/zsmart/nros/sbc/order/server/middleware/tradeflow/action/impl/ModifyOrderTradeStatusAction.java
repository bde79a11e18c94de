/*
 * Applies a reverse order's outcome to its forward order inside a trade flow. When either order is
 * missing from the context, nothing happens. A reverse of type ALL closes the whole order and
 * hands it to the trade's state processing. Any other type walks the reverse lines and saves the
 * reverse's target status on each order line that matches one of them. For a matched line whose
 * SKU type equals the ordinary type, the line named by its parent order line id gets the same
 * status as well.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.SkuTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderLineRepository;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ModifyOrderTradeStatusAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(ModifyOrderTradeStatusAction.class);

    /**
     * Used here only to persist refund status, one line at a time.
     */
    @Autowired
    private OrderLineRepository orderLineRepository;


    @Override
    public void exec(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        ReverseOrderBO reverseOrderBO = tradeContext.getReverseOrder();
        // Both objects are needed: the order supplies the lines and the reverse supplies the type
        // and the target status.
        if (null == orderBO || null == reverseOrderBO) {
            return;
        }
        // Both sides are reduced to primitive shorts, so numeric values are compared rather than
        // wrapper identity; the reverse type must be non-null.
        if (reverseOrderBO.getReverseType().shortValue() == ReverseTypeEnum.ALL.getState().shortValue()) {
            orderBO.setTradeStatus(TradeStatusEnum.TRADE_CLOSE.getState().shortValue());
            // On this branch no line status is written; the whole-order state change goes through
            // processState.
            tradeContext.getTrade().processState(orderBO);
        } else {
            List<ReverseOrderLineBean> reverseOrderLineBeanList = reverseOrderBO.getReverseOrderLineList();
            List<OrderLineBean> orderLineList = orderBO.getOrderLineList();
            //更新订单行项目状态
            for (ReverseOrderLineBean reverseOrderLineBean : reverseOrderLineBeanList) {
                for (OrderLineBean orderLineBean : orderLineList) {
                    // A line matches only when both SKU code and quantity are equal, so reversing
                    // 2 of a SKU ordered as 3 leaves that line unchanged. The loop never breaks,
                    // so every equal line is updated.
                    if (orderLineBean.getSkuCode().equals(reverseOrderLineBean.getSkuCode())
                            && orderLineBean.getSkuQuantity().equals(reverseOrderLineBean.getSkuQuantity())) {
                        orderLineBean.setOrderLineStatus(reverseOrderBO.getToTradeStatus());
                        // Each matched line is saved at once, before its parent is considered.
                        orderLineRepository.updateRefundStatus(orderLineBean);
                        //子商品行id判断
                        if (orderLineBean.getSkuType().equals(String.valueOf(SkuTypeEnum.ORDINARY.getState()))) {
                            Long parentOrderLineId = orderLineBean.getParentOrderLineId();
                            // A fresh bean carrying only the parent id and the new status is
                            // passed, so the parent line is never loaded here.
                            OrderLineBean parentOrderLineBean = new OrderLineBean();
                            parentOrderLineBean.setOrderLineId(parentOrderLineId);
                            parentOrderLineBean.setOrderLineStatus(reverseOrderBO.getToTradeStatus());
                            orderLineRepository.updateRefundStatus(parentOrderLineBean);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected String getActionName() {
        return "modifyOrderTradeStatusAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
