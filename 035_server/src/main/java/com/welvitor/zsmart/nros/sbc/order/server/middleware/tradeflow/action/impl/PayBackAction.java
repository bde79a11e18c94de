/*
 * Finishes an approved return and refund inside the trade flow. It reads the trade handler, the
 * reverse order and the original order from the shared TradeContext, then works through a fixed
 * sequence. It cancels the member points tied to the order, releases the order's coupons, and for
 * one trade type returns channel stock. It then marks the reverse order as refund complete, sends
 * it through the handler's reverse-state processing and writes an operation log. Each step is a
 * plain call, so an exception from an earlier step skips all the later ones. beforeExec and
 * postExec only log, and exec does not set the context's exec-success flag.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderOpLogParam;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderOpLogConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.RefundStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderOpLogBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.MemberClientService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.member.model.param.CancelOrderSubParams;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseBiz;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @ClassName: PayBackAction.java
 * @Description: 退货退款确认支付:同意并退款退货
 */

@Component
public class PayBackAction extends BaseBiz implements Action<TradeContext> {
    private static final Logger logger = LoggerFactory.getLogger(PayAction.class);

    /**
     * Resolved once in the field initializer, when the instance is built, through the static
     * Spring context helper instead of injection.
     */
    protected MemberClientService memberClientService = SpringContextUtils.getBean(MemberClientService.class);
    /**
     * 在执行之前进行的操作
     */
    @Override
    public void beforeExec(TradeContext ctx) {
        logger.info("=======before PayBackAction!");
    }


    /**
     * 实际执行的代码
     */
    @Override
    public void exec(TradeContext ctx) {
        logger.info("=======exec PayBackAction!");
        TradeBase tradeBase = ctx.getTrade();
        ReverseOrderBO reverseOrderBO = ctx.getReverseOrder();
        OrderBO orderBO = ctx.getOrder();

        //解冻积分（取消积分）
        CancelOrderSubParams param = new CancelOrderSubParams();
        // The points request identifies the member by the reverse order's member card id and the
        // business order by the order number as a string.
        param.setMemberId(reverseOrderBO.getMemberCardId());
        param.setBizOrder(reverseOrderBO.getOrderNo().toString());
        // oldAmount is the order's full actual amount, and newAmount is what remains after this
        // refund. longValue drops any fractional part, so both are whole numbers.
        param.setOldAmount(reverseOrderBO.getOrderActualAmount().longValue());

        Long actualAmount = reverseOrderBO.getActualAmount().longValue();

        // Worked example: an order actual amount of 100.50 and a refund actual amount of 30.20
        // give oldAmount 100 and newAmount 100 - 30 = 70. A full refund gives 0.
        Long newAmount = reverseOrderBO.getOrderActualAmount().longValue() - actualAmount;
        param.setNewAmount(newAmount);
        // Runs before the coupon and stock steps, so the points are released even if a later step
        // throws.
        memberClientService.cancelOrderSubPoint(param);

        //解冻优惠券
        if (CollectionUtils.isNotEmpty(orderBO.getOrderPromotionBeanList())) {
            for (OrderPromotionBean orderPromotionBean : orderBO.getOrderPromotionBeanList()) {
                super.cancelConsumeCouponInstance(orderPromotionBean.getCouponInstanceCode());
            }
        }

        //退货退款判断是否退货
        if (reverseOrderBO.getTradeType().equals(TradeTypeEnum.REFUNDONLYMONEY.getState())) {
            //解冻库存
            super.unReduceChannelStockAction(orderBO);
        } else if (reverseOrderBO.getTradeType().equals(TradeTypeEnum.ONLINE_REFUND.getState())) {
        }
        //更改售后状态为退货完成
        reverseOrderBO.setRefundStatus(RefundStatusEnum.REFUNDCOMPLETE.getState());
        // The refund status is set on the object first, so processReverseState receives the
        // reverse order already carrying the complete status.
        tradeBase.processReverseState(reverseOrderBO);

        OrderOpLogParam orderOpLogParam = new OrderOpLogParam();
        orderOpLogParam.setOrderNo(reverseOrderBO.getOrderNo());
        // The operation code and content are fixed for every call. Only the order number, the
        // creation time and the operator id vary.
        orderOpLogParam.setOperation(1);
        orderOpLogParam.setGmtCreate(DateUtil.getNow());
        orderOpLogParam.setLogDetail(new JSONObject());
        orderOpLogParam.setExtData(new JSONObject());
        orderOpLogParam.setOperationContent("订单取消成功");
        orderOpLogParam.setStatus(StatusEnum.ENABLE.getState());
        orderOpLogParam.setOperatorId(reverseOrderBO.getOperatorId());

        // The request-style parameter is mapped into the bean that remarkOrder accepts. The empty
        // JSON objects give the detail and extra-data fields a non-null value.
        OrderOpLogBean orderOpLogBean =
                OrderOpLogConvertor.INSTANCE.paramToBO(orderOpLogParam);
        tradeBase.remarkOrder(orderOpLogBean);
    }

    /**
     * 在执行完之后进行的操作
     */
    @Override
    public void postExec(TradeContext ctx) {
        logger.info("=======post PayBackAction!");
    }
}
