/*
 * Gives trade flows shared, repository-backed behaviour: most persistence methods delegate
 * straight to one of four repositories, while the creation, action and type/config methods return
 * null until a subclass overrides them. The constructor pulls the repositories from the Spring
 * context, so an instance made with new still gets its dependencies. syncOrder is the one method
 * with its own logic: it normalises an incoming order's prices and defaults, assigns a fresh order
 * number and inserts the order.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.old.ec.RefundResponse;
import com.welvitor.zsmart.nros.sbc.order.server.common.constant.TradeConstants;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderOpLogBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseBiz;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderPaymentRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.ReverseOrderRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.StateMachineLogRepository;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 流程实现类
 *
 */
public class TradeBaseImpl extends BaseBiz implements TradeBase {

    private static final Logger log = LoggerFactory.getLogger(TradeBaseImpl.class);

    private OrderRepository orderRepository;

    private ReverseOrderRepository reverseOrderRepository;

    private StateMachineLogRepository stateMachineLogRepository;

    private OrderPaymentRepository orderPaymentRepository;

    public TradeBaseImpl() {
        orderRepository = SpringContextUtils.getBean(OrderRepository.class);
        reverseOrderRepository = SpringContextUtils.getBean(ReverseOrderRepository.class);
        stateMachineLogRepository = SpringContextUtils.getBean(StateMachineLogRepository.class);
        orderPaymentRepository = SpringContextUtils.getBean(OrderPaymentRepository.class);
    }

    /**
     * Default creation returns null, so callers get no OrderDTO unless a subclass overrides this;
     * the same holds for the four methods that follow.
     */
    @Override
    public OrderDTO createOrder(OrderBO orderParam, TradeContext ctx) {
        return null;
    }

    @Override
    public ReverseOrderDTO createReverseOrder(ReverseOrderBO reverseOrderBO, OrderBO orderBO) {
        return null;
    }

    @Override
    public List<Action> getAvailableAction(Integer tradeStatus) {
        return null;
    }

    @Override
    public Short getTradeType() {
        return null;
    }

    @Override
    public String getTradeConf() {
        return null;
    }

    /**
     * Reads the status straight off the BO with no null check, so a null argument throws
     * NullPointerException; the overload below does the same for reverse orders.
     */
    public Short getTradeStauts(OrderBO orderBO) {
        return orderBO.getTradeStatus();
    }

    public Short getTradeStauts(ReverseOrderBO reverseOrderBO) {
        return reverseOrderBO.getTradeStatus();
    }

    /**
     * Unlike the no-argument getTradeType, reads the type from the given order and returns it as
     * int.
     */
    public int getTradeType(OrderBO orderBO) {
        return orderBO.getTradeType();
    }

    public int getTradeType(ReverseOrderBO reverseOrderBO) {
        return reverseOrderBO.getTradeType();
    }

    @Override
    public void syncOrder(OrderBO orderBO) {
        // One id serves as the order number for every line, for the order itself and for its root
        // order number, so the synced order is its own root.
        Long orderNo = SnowflakeIdWorker.generateId();
        // A null line list throws here; an empty one inserts an order with no lines. Each line
        // needs a non-null originPrice and skuQuantity, since both feed the multiply below.
        for(OrderLineBean orderLineBean : orderBO.getOrderLineList()) {
            orderLineBean.setOrderNo(orderNo);
            orderLineBean.setSkuUnitQuantity(orderLineBean.getSkuQuantity());
            // Incoming actual and SKU prices are replaced by the origin price, and unit quantity
            // by SKU quantity, so each synced line's actual price equals its origin price.
            orderLineBean.setActualPrice(orderLineBean.getOriginPrice());
            orderLineBean.setSkuPrice(orderLineBean.getOriginPrice());
            // Must run after actualPrice is set above; e.g. origin price 12.50 and quantity 3 give
            // actualAmount and amount 37.50.
            orderLineBean.setActualAmount(orderLineBean.getActualPrice().multiply(orderLineBean.getSkuQuantity()));
            orderLineBean.setAmount(orderLineBean.getActualAmount());
            // Missing ticket fields and storage quantity default to zero so the insert stores
            // numbers rather than nulls.
            if(null == orderLineBean.getPayTicket()) {
                orderLineBean.setPayTicket(BigDecimal.ZERO);
            }
            if(null == orderLineBean.getTotalPayTicket()) {
                orderLineBean.setTotalPayTicket(BigDecimal.ZERO);
            }
            if(null == orderLineBean.getStorageQuantity()) {
                orderLineBean.setStorageQuantity(0);
            }
        }
        if(null == orderBO.getPayTicket()) {
            orderBO.setPayTicket(BigDecimal.ZERO);
        }
        // Order-level fields are set after the loop; the type is always PHYSICALORDER, and the
        // prepared order is then written through insertOrderAll.
        orderBO.setOrderType(TradeConstants.PHYSICALORDER);
        orderBO.setOrderNo(orderNo);
        orderBO.setRootOrderNo(orderNo);
        orderRepository.insertOrderAll(orderBO);
    }

    @Override
    public Integer remarkOrder(OrderOpLogBean orderOpLogBean) {
        return orderRepository.remarkOrder(orderOpLogBean);
    }

    /**
     * Changes state only by writing the whole BO through updateOrder; the returned int is whatever
     * that update reports.
     */
    @Override
    public int processState(OrderBO orderBO) {
        return orderRepository.updateOrder(orderBO);
    }

    @Override
    public Long addStateMachineLog(StateMachineLogBO stateMachineLogBO) {
        return stateMachineLogRepository.insert(stateMachineLogBO);
    }

    /**
     * With the usual meaning of a selective update, only the log's non-null fields are written,
     * matched by its primary key.
     */
    @Override
    public int updateStateMachineLog(StateMachineLogBO stateMachineLogBO) {
        return stateMachineLogRepository.updateByPrimaryKeySelective(stateMachineLogBO);
    }

    @Override
    public void processReverseState(ReverseOrderBO reverseOrderBO) {
        reverseOrderRepository.updateReverseOrder(reverseOrderBO);
    }

    @Override
    public List<OrderPromotionDTO> getPromotionList(OrderPromotionBean orderPromotionBean) {
        return orderRepository.getPromotionList(orderPromotionBean);
    }

    @Override
    public void saveRefundPayment(ReverseOrderBO reverseOrderBO, RefundResponse response) {
        orderPaymentRepository.insertRefundOrderPayment(reverseOrderBO, response);
    }
}
