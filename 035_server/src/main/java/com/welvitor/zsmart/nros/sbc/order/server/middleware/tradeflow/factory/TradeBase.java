/*
 * Declares the operations a trade flow offers: naming its trade type and configuration, listing
 * the actions allowed from a status, creating, syncing and remarking orders and reverse orders,
 * persisting their state, looking up promotions and saving refund payments. TradeFactory.getTrade
 * returns an implementation chosen by trade type code, and callers then work only through this
 * interface. TradeBaseImpl gives repository-backed defaults for the persistence methods.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPromotionDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.old.ec.RefundResponse;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderOpLogBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;

import java.util.List;

public interface TradeBase {

    /**
     * Short code identifying the flow, of the same kind TradeFactory.getTrade compares against
     * TradeTypeEnum states; TradeBaseImpl returns null unless a subclass overrides it.
     */
    Short getTradeType();

    String getTradeConf();
    /**
     * 获取当前可用的流转动作
     * @param tradeStatus
     * @return
     */
    List<Action> getAvailableAction(Integer tradeStatus);

    /**
     * 创建订单
     * @param orderBO
     * @param context
     * @return
     */
    OrderDTO createOrder(OrderBO orderBO, TradeContext context);

    /**
     * 创建逆向单
     * @param reverseOrderBO
     * @param orderBO
     * @return
     */
    ReverseOrderDTO createReverseOrder(ReverseOrderBO reverseOrderBO, OrderBO orderBO);

    /**
     * 同步订单
     * @param orderBO
     */
    void syncOrder(OrderBO orderBO);

    /**
     * 订单备注
     * @param orderBO
     */
    Integer remarkOrder(OrderOpLogBean orderBO);

    /**
     * 更新订单状态
     * @param orderBO
     * @return
     */
    int processState(OrderBO orderBO);
    /**
     * 保存状态机日志
     * @param stateMachineLogBO
     */
    Long addStateMachineLog(StateMachineLogBO stateMachineLogBO);

    /**
     * Counterpart to addStateMachineLog; TradeBaseImpl does a selective update by primary key, so
     * the log object passed here must carry its key.
     */
    int updateStateMachineLog(StateMachineLogBO stateMachineLogBO);
    /**
     * 处理逆向单状态
     * @param reverseOrderBO
     */
    void processReverseState(ReverseOrderBO reverseOrderBO);

    /**
     * 获取订单的促销信息
     * @param orderPromotionBean
     * @return
     */
    List<OrderPromotionDTO> getPromotionList(OrderPromotionBean orderPromotionBean);

    /**
     * 保存支付退款
     * @param reverseOrderBO
     * @param refundResponse
     */
    void saveRefundPayment(ReverseOrderBO reverseOrderBO, RefundResponse refundResponse);
}
