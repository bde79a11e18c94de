/*
 * Records an order's payment. It stamps the payment time, pushes the order to the inventory
 * center, and adds points through the base class. The inventory center's split flag then picks one
 * of two paths. With 0, each returned split's outbound record and warehouse codes are written onto
 * the original order, which is processed to the assigned status. With 1, a new logistics order is
 * inserted for each split, carrying the lines and promotions that match the split's SKUs, and the
 * original is marked as split. After either path, the order is marked paid and passed to the
 * trade's state processing, and an operation log entry is attached.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderOpLogParam;
import com.welvitor.zsmart.nros.sbc.order.server.common.constant.TradeConstants;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderOpLogConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderOpLogBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPromotionBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.InventoryCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.MemberClientService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.PromotionCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.InventoryConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.OrderSkuParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseBiz;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;
import com.welvitor.zsmart.nros.sbc.order.server.service.OrderService;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class PayAction extends BaseBiz implements Action<TradeContext> {
    private static final Logger logger = LoggerFactory.getLogger(PayAction.class);
    /**
     * These services are looked up from the Spring context when the instance is built rather than
     * injected. The context must therefore already hold these beans when this component is
     * created.
     */
    protected InventoryCenterService inventoryCenterService = SpringContextUtils.getBean(InventoryCenterService.class);
    protected MemberClientService memberClientService = SpringContextUtils.getBean(MemberClientService.class);
    protected PromotionCenterService promotionCenterService = SpringContextUtils.getBean(PromotionCenterService.class);
    protected OrderService orderService = SpringContextUtils.getBean(OrderService.class);
    protected OrderRepository orderRepository = SpringContextUtils.getBean(OrderRepository.class);

    @Override
    public void beforeExec(TradeContext tradeContext) {
        logger.info("=======before PayAction!");
    }

    @Override
    public void exec(TradeContext tradeContext) {
        logger.info("=======exec PayAction!");
        TradeBase tradeBase = tradeContext.getTrade();
        OrderBO orderBO = tradeContext.getOrder();
        orderBO.setPaymentTime(DateUtil.getNow());
        ChannelOrderParam channelOrderParam = InventoryConvertor.orderBOToChannelOrderParam(orderBO);
        // This answer drives the rest of the method: its split flag picks the branch, and its
        // split list supplies the warehouse and record codes.
        ChannelOrderDTO channelOrderDTO = inventoryCenterService.pushChannelShopOrder(channelOrderParam);
        // Points are added right after the push succeeds, before any split handling or pay status
        // is set.
        super.addPoint(orderBO);
        logger.info("推单到库存中心成功{}",channelOrderDTO.getOrderNo());
        // A flag of 0 keeps the original order, and 1 creates separate orders. Any other value
        // skips both branches and goes straight to marking the order paid.
        if(0 == channelOrderDTO.getIsSplitOrder()){
            List<ChannelSplitOrderParam> channelSplitOrders = channelOrderDTO.getChannelSplitOrders();
            // Every split overwrites the same order fields, so with several splits the last one's
            // codes remain, and processOrder runs once per split.
            for(ChannelSplitOrderParam channelSplitOrder : channelSplitOrders){
                //此处应可以根据库存中心的返回做出更新单据信息
                String outRecordCode = channelSplitOrder.getRealwarehouseOutRecordCode();
                orderBO.setOutRecordCode(outRecordCode);
                orderBO.setOrderStatus(OrderStatusEnum.NOT_SPLIT.getState().shortValue());
                orderBO.setWarehouseCode(channelSplitOrder.getRealWarehouseCode());
                // A failure in processOrder is logged and swallowed, so the payment is still
                // recorded below.
                try {
                    orderService.processOrder(orderBO.getOrderNo(), TradeStatusEnum.ORDER_ASSIGNED.getState());
                    logger.info("订单:{}已寻源,对应出库单号:{}",orderBO.getOrderNo(),outRecordCode);
                } catch (Exception e) {
                    logger.error("订单{}寻源成功,入库失败",orderBO.getOrderNo());
                }
            }
        }else if(1 == channelOrderDTO.getIsSplitOrder()){
            List<ChannelSplitOrderParam> channelSplitOrders = channelOrderDTO.getChannelSplitOrders();
            for(ChannelSplitOrderParam channelSplitOrder : channelSplitOrders) {
                //此处应可以根据库存中心的返回做出更新单据信息
                String outRecordCode = channelSplitOrder.getRealwarehouseOutRecordCode();
                orderBO.setWarehouseCode(channelSplitOrder.getRealWarehouseCode());
                //生成订单号以及与订单相关表数据
                Long orderNo = SnowflakeIdWorker.generateId();
                OrderBO childOrdeBO = new OrderBO();
                // The new order starts as a property copy of the original, including the warehouse
                // code just set. Its number, record code, lines and statuses are then replaced.
                BeanUtils.copyProperties(orderBO,childOrdeBO);
                childOrdeBO.setOrderNo(orderNo);
                childOrdeBO.setOutRecordCode(outRecordCode);
                List<OrderLineBean> orderLineES = new ArrayList<>();
                List<OrderPromotionBean> orderPromotionBeanList = new ArrayList<>();
                //行项目数量做拆分
                List<OrderSkuParam> skuQtyList = channelSplitOrder.getOrderSkuQty();
                for(OrderSkuParam orderSkuQty : skuQtyList){
                    for(OrderLineBean orderLineBean : orderBO.getOrderLineList()){
                        // Lines are matched by SKU code alone; quantity is taken from the split.
                        if(orderSkuQty.getSkuCode().equals(orderLineBean.getSkuCode())){
                            OrderLineBean childOrderLineBO = new OrderLineBean();
                            // Carries the original line's id together with the new order number.
                            childOrderLineBO.setId(orderLineBean.getId());
                            childOrderLineBO.setOrderNo(orderNo);
                            // The split quantity becomes the unit quantity, and intValue drops any
                            // fraction.
                            childOrderLineBO.setSkuUnitQuantity(new BigDecimal(orderSkuQty.getQty().intValue()));
                            // Unit quantity per SKU is parent unit quantity divided by parent SKU
                            // quantity. Example: 12 units over 3 SKUs gives 4 per SKU, so a split
                            // of 8 units gives quantity 2. The division is done last with DECIMAL128,
                            // so a quotient that does not terminate, such as 10 divided by 3, is
                            // rounded rather than thrown.
                            childOrderLineBO.setSkuQuantity(childOrderLineBO.getSkuUnitQuantity().multiply(orderLineBean.getSkuQuantity()).divide(orderLineBean.getSkuUnitQuantity(), MathContext.DECIMAL128));

                            orderLineES.add(childOrderLineBO);
                        }

                        // Promotions are scanned under every order line, not only the SKU-matched
                        // one, and are picked by their own SKU code. Each one is collected with
                        // just its id and the new order number.
                        if (CollectionUtils.isNotEmpty(orderLineBean.getOrderPromotionBeanList())) {
                            orderLineBean.getOrderPromotionBeanList().stream().forEach(promotion -> {
                                if (orderSkuQty.getSkuCode().equals(promotion.getSkuCode())) {
                                    OrderPromotionBean orderPromotionBean = new OrderPromotionBean();
                                    orderPromotionBean.setId(promotion.getId());
                                    orderPromotionBean.setOrderNo(orderNo);
                                    orderPromotionBeanList.add(orderPromotionBean);
                                }
                            });
                        }
                    }
                }
                // Links the new order back to the original through its root order number.
                childOrdeBO.setRootOrderNo(orderBO.getOrderNo());
                childOrdeBO.setOrderLineList(orderLineES);
                childOrdeBO.setTradeStatus(TradeStatusEnum.ORDER_ASSIGNED.getState().shortValue());
                childOrdeBO.setOrderStatus(OrderStatusEnum.NOT_SPLIT.getState().shortValue());
                childOrdeBO.setOrderType(OrderTypeEnum.LOGISTICS_ORDER.getState().shortValue());
                // The new order row is inserted before its lines and promotions are updated to
                // point at it.
                orderRepository.insert(childOrdeBO);
                //更新行、把订单号归到子订单
                orderRepository.updateOrderLines(orderLineES);
                orderRepository.updateOrderPromotion(orderPromotionBeanList);
                logger.info("子订单:{}已寻源,对应出库单号:{}",orderBO.getOrderNo(),outRecordCode);
            }
            try {
                // The split-order constant is set on the original after all splits are inserted,
                // and before the original is processed to the assigned status.
                orderBO.setOrderStatus(TradeConstants.SPLITORDER);
                orderService.processOrder(orderBO.getOrderNo(), TradeStatusEnum.ORDER_ASSIGNED.getState());
                logger.info("订单:{}已寻源,对应出库单号:{}",orderBO.getOrderNo());
            } catch (Exception e) {
                logger.error("订单{}寻源成功,入库失败",orderBO.getOrderNo());
            }
        }
        //支付成功后，记录支付状态
        orderBO.setPayStatus(TradeConstants.PAYSTATUS_PAID);
        // Pay status is set first, so processState receives the order already marked paid.
        tradeBase.processState(orderBO);
        //支付完成，记录操作日志
        OrderOpLogParam orderOpLogParam = new OrderOpLogParam();
        orderOpLogParam.setOrderNo(orderBO.getOrderNo());
        orderOpLogParam.setOperation(1);
        orderOpLogParam.setGmtCreate(DateUtil.getNow());
        orderOpLogParam.setLogDetail(new JSONObject());
        orderOpLogParam.setExtData(new JSONObject());
        orderOpLogParam.setOperationContent("订单支付完成");
        orderOpLogParam.setStatus(StatusEnum.ENABLE.getState());
        orderOpLogParam.setOperatorId(orderBO.getOperatorId());
        // The log is built as a client param and converted, then attached to the order through the
        // trade.
        OrderOpLogBean orderOpLogBean= OrderOpLogConvertor.INSTANCE.paramToBO(orderOpLogParam);
        tradeBase.remarkOrder(orderOpLogBean);
    }

    @Override
    public void postExec(TradeContext tradeContext) {
        logger.info("=======post CreatAction!");
    }
}
