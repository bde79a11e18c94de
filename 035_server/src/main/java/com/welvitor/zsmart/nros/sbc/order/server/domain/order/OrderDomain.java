/*
 * Domain service that drives an order through its trade state machine and forwards order queries
 * and updates to the order, line, batch, payment, export-log and status-config repositories.
 * processOrder wraps the order in a TradeContext with the handler for its trade type and sends the
 * event. If that raises a BusiException, rollbackStateMachine reads the step log recorded under
 * the context's state machine number and runs each step's return action. Most other methods build
 * a partial OrderBO or log BO as a filter or update payload and pass it to one repository call.
 * updateAddress reads the order first, then writes the merged address back.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.order;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.util.StringUtil;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ErrorOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ExportLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderBatchDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderOpLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.StateMachineLogDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.OrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderActiveRecordParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderGiftCouponParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.constant.TradeConstants;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.StateMachineLogConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.StateMachineLogStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeEventsEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.ExportLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderExtBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.StateMachine;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.StateMachineFactory;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeFactory;
import com.welvitor.zsmart.nros.sbc.order.server.repository.ExportLogRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderBatchRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderLineRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderPaymentRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.StateMachineLogRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.TradeStatusConfigRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 *
 * @description：
 * 1.负责持久化中间件操作
 * 2.负责流程模型的具体实现（领域服务）
 *
 */

@Repository
public class OrderDomain {
    private static final Logger logger = LoggerFactory.getLogger(OrderDomain.class);
    /**
     * The injected repositories are the only collaborators kept in fields; no per-call state is
     * stored on the bean, so concurrent calls share only these.
     */
    @Autowired
    private OrderRepository orderRepository;
    @Autowired
    private TradeStatusConfigRepository tradeStatusConfigRepository;
    @Autowired
    private StateMachineLogRepository stateMachineLogRepository;
    @Autowired
    private ExportLogRepository exportLogRepository;
    @Autowired
    private OrderLineRepository orderLineRepository;
    @Autowired
    private OrderBatchRepository orderBatchRepository;
    @Autowired
    private OrderPaymentRepository orderPaymentRepository;

    /**
     * 按事件驱动订单状态机，失败时回滚
     *
     * @param event
     * @param orderDTO
     * @return
     */
    public OrderDTO processOrder(int event, OrderDTO orderDTO) {

        // A null order goes to ExceptionHandler.publish with an empty code and the message "order
        // does not exist", and no state machine is built; if publish returns normally, the null
        // argument is what the method returns.
        if (orderDTO == null) {
            ExceptionHandler.publish("", "订单不存在");
        } else {
            Short tradeType = orderDTO.getTradeType();
            // The trade-type code picks the TradeBase handler; the context carries both that
            // handler and the converted business object that the actions work on.
            TradeBase tradeBase = TradeFactory.getTrade(tradeType);
            OrderBO orderBO = OrderConvertor.INSTANCE.dtoToBO(orderDTO);
            TradeContext ctx = new TradeContext(tradeBase, orderBO);
            // The procedure is marked forward before any event is sent, so actions that read this
            // key from the context see a forward run rather than a rollback.
            ctx.setValue("tradeProcedure", TradeConstants.TradeProcedureForward);

            // Produces a single log line such as orderNo:123^tradeType:1^tradeStatus:10^event:2,
            // with "^" separating the fields.
            StringBuilder msg = new StringBuilder();
            msg.append("orderNo:").append(orderDTO.getOrderNo()).append("^")
                    .append("tradeType:").append(orderDTO.getTradeType()).append("^")
                    .append("tradeStatus:").append(orderDTO.getTradeStatus()).append("^")
                    .append("event:").append(event);
            logger.info(msg.toString());

            // The machine is chosen from the context and its trade type, so the transitions
            // allowed for an event depend on the order's trade type.
            StateMachine stateMachine = StateMachineFactory.getStateMachine(ctx, ctx.getTradeType());
            try {
                // The integer event is mapped to a TradeEventsEnum before sending; the state
                // machine carries out the transition and its actions on ctx.
                stateMachine.sendEvent(TradeEventsEnum.getTradeEventsEnum(event), ctx);
            } catch (BusiException e) {
                // Only BusiException triggers compensation; other exceptions propagate without any
                // rollback. The exception is rethrown after rollback so the caller still sees the
                // failure.
                rollbackStateMachine(ctx);
                throw e;
            }
        }
        // Returns the argument object itself, not anything read back from the context after the
        // transition.
        return orderDTO;
    }

    /**
     * 回滚状态机
     *
     * @param ctx
     */
    public void rollbackStateMachine(TradeContext ctx) {
        // Log entries are found by the context's state machine number; when the repository returns
        // an empty Optional, nothing is rolled back. Entries are handled in the order the
        // repository lists them.
        stateMachineLogRepository.selectStateMachineLogListByStateMachineNo(ctx.getStateMachineNo()).ifPresent(stateMachineLogDTOList -> {
            for (StateMachineLogDTO stateMachineLogDTO : stateMachineLogDTOList) {
                StateMachineLogBO stateMachineLogBO = StateMachineLogConvertor.INSTANCE.dtoToBO(stateMachineLogDTO);
                String returnAction = stateMachineLogDTO.getReturnAction();
                if (StringUtil.isNotNull(returnAction)) {
                    // The return action is stored as a Spring bean name and resolved at rollback
                    // time, then cast to Action.
                    Action action = (Action) SpringContextUtils.getBean(returnAction);
                    if (null != action) {
                        // The log entry is placed on the context so the compensating action knows
                        // which step it is undoing.
                        ctx.setStateMachineLogBO(stateMachineLogBO);
                        // The flag is reset before each action so it reflects only this action's
                        // result; if the action leaves it false, the entry keeps its current
                        // status and is not marked ROLLBACK.
                        ctx.setExecSuccess(false);
                        action.exec(ctx);
                        if (ctx.isExecSuccess()) {
                            stateMachineLogBO.setActionStatus(StateMachineLogStatusEnum.ROLLBACK.getState());
                            ctx.getTrade().updateStateMachineLog(stateMachineLogBO);
                        }
                    }
                } else {
                    // An entry without a return action has nothing to undo, so it is marked
                    // ROLLBACK directly through the trade handler.
                    stateMachineLogBO.setActionStatus(StateMachineLogStatusEnum.ROLLBACK.getState());
                    ctx.getTrade().updateStateMachineLog(stateMachineLogBO);
                }
            }
        });
    }

    /**
     * 更新订单
     * @param orderBO
     * @return
     */
    public int updateOrder(OrderBO orderBO) {
        return orderRepository.updateOrder(orderBO);
    }

    /**
     * Returns a PageInfo, so paging settings travel with the query object to the repository.
     */
    public PageInfo<OrderDTO> searchOrderList(OrderQuery orderQuery) {
        return orderRepository.selectOrderList(orderQuery);
    }

    /**
     * 校验订单号是否唯一
     *
     * @param orderIdOut
     * @return
     */
    public long queryOrderbyOrderIdOut(String orderIdOut) {
        // Counts orders carrying this external order id; a count above zero means the id is
        // already in use.
        OrderBO orderBO = new OrderBO();
        orderBO.setOrderIdOut(orderIdOut);
        return orderRepository.countOrderList(orderBO);
    }

    /**
     * 获取订单详情
     *
     * @param orderNo
     * @return
     */
    public OrderDTO selectOrderDetailByOrderNO(Long orderNo) {
        return orderRepository.selectOrderDetailByOrderNO(orderNo);
    }

    /**
     * 查询符合条件的订单数量
     *
     * @param condition
     * @return
     */
    public Long queryOrderListSize(OrderQuery condition) {
        // The query is converted to an OrderBO so the same count method used for the external-id
        // check can apply it as a filter.
        OrderBO orderBO = OrderConvertor.INSTANCE.queryToBO(condition);
        return orderRepository.countOrderList(orderBO);
    }

    /**
     * 根据外部单号查询订单信息
     * @param outRecordCode
     * @param shipmentNo
     * @return
     */
    public OrderDTO queryOrderByoutRecordCode(String outRecordCode,String shipmentNo) {
        // The filter BO sets only the external record code; every other field is left empty.
        OrderBO orderBO =  new OrderBO();
        orderBO.setOutRecordCode(outRecordCode);
        List<OrderDTO> orderDTOList=orderRepository.selectOrderList(orderBO);
        if(CollectionUtils.isEmpty(orderDTOList)){
            // An empty result goes to ExceptionHandler.publish with an empty message before the
            // first element is read.
            ExceptionHandler.publish("");
        }
        // When several orders share the record code, the first one returned is used.
        OrderDTO orderDTO=orderDTOList.get(0);
        // The shipment number is set only on the returned DTO; nothing is written back to storage
        // here.
        orderDTO.setShipmentNo(shipmentNo);
        return orderDTO;
    }

    /**
     * 更新订单行
     * @param orderLineBeans
     */
    public void updateOrderLines(List<OrderLineBean> orderLineBeans) {
        orderRepository.updateOrderLines(orderLineBeans);
    }

    /**
     * 根据父订单号查询订单列表
     * @param parentOrderNo
     * @return
     */
    public List<OrderDTO> queryOrderByParentOrderNo(Long parentOrderNo) {
        OrderBO orderBO =  new OrderBO();
        // Only the parent order number is set, so the result lists the child orders of that
        // parent.
        orderBO.setParentOrderNo(parentOrderNo);
        return orderRepository.selectOrderList(orderBO);
    }

    /**
     * 修改订单中收货地址
     * @param orderNo
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param detail
     * @param consignee
     * @param phone
     * @return
     */
    public Integer updateAddress(Long orderNo,Long provinceId,Long cityId,Long districtId,String detail,String consignee,String phone){
        // Reads the full order detail so fields that are not passed keep their stored values.
        OrderDTO orderDTO=selectOrderDetailByOrderNO(orderNo);
        AddressDTO addressDTO=orderDTO.getAddress();
        // A null argument means "keep", while any non-null value overwrites, including an empty
        // string. For example, passing only phone changes the phone and leaves province, city,
        // district, detail and consignee as they were.
        if(provinceId != null){
            addressDTO.setProvinceId(provinceId);
        }
        if(cityId != null){
            addressDTO.setCityId(cityId);
        }
        if(districtId != null){
            addressDTO.setDistrictId(districtId);
        }
        if(detail != null){
            addressDTO.setDetail(detail);
        }
        if(consignee != null){
            addressDTO.setConsignee(consignee);
        }
        if(phone != null){
            addressDTO.setPhone(phone);
        }

        // The address DTO is serialized to a JSON string and parsed back into a JSON object for
        // the extension bean. The bean sets only orderNo and address, and the repository's update
        // count is returned.
        OrderExtBean orderExtBean=OrderExtBean.builder().orderNo(orderNo).address(JSON.parseObject(JSON.toJSONString(addressDTO))).build();
        return orderRepository.updateOrderExt(orderExtBean);
}

    public List<OrderOpLogDTO> queryRemarkOrder(Long orderNo) {
        return orderRepository.queryRemarkOrder(orderNo);
    }

    public List<Map<String, Object>> queryPayOrder(Map map) {
        return null;
    }

    public Map queryOrderSale(Map map) {
        return null;
    }

    public List<Map<String, Object>> queryOrderSaleDetail(Map map) {
        return null;
    }

    public OrderDTO countLatestConsume(Long memberId) {
        return orderRepository.countLatestConsume(memberId);
    }

    public OrderDTO countMemberConsume(Long memberId) {
        return orderRepository.countMemberConsume(memberId);
    }

    public String addOrderGiftCoupon(OrderGiftCouponParam orderGiftCouponParam){
       return orderRepository.addOrderGiftCoupon(orderGiftCouponParam);
    }

    public String createOrderActiveRecord(OrderActiveRecordParam orderActiveRecordParam){
        return orderRepository.createOrderActiveRecord(orderActiveRecordParam);
    }

    public OrderDTO selectOrderByOrderIdOut(String orderIdOut){
        return orderRepository.selectOrderByOrderIdOut(orderIdOut);
    }

    /**
     * 根据流程实例关键字查询
     *
     * @param tradeType      配置的交易类型
     * @param orderClassify  订单分类
     * @return
     */
    public List<TradeStatusConfigDTO> selectTradeStatus(String tradeType, Short orderClassify){
        // Configured statuses are looked up by the configured trade type string together with the
        // order classification.
        return tradeStatusConfigRepository.selectTradeStatus(tradeType, orderClassify);
    }

    public PageInfo<ErrorOrderDTO> queryErrorOrder(ErrorOrderQuery errorOrderQuery) {

        return orderRepository.queryErrorOrder(errorOrderQuery);

    }


    public List<OrderExportDTO> getExportOrdersByCondition(OrderQuery orderQuery) {
        return orderRepository.getExportOrdersByCondition(orderQuery);
    }

    public ExportLogDTO insertExportLog(Integer exportType, String remark) {
        ExportLogBO exportLogBO = new ExportLogBO();
        exportLogBO.setExportType(exportType);
        exportLogBO.setRemart(remark);
        // The export date is the server time at insertion; status and file URL are left unset here
        // and filled later through updateExportLog using the returned log's id.
        exportLogBO.setExportDate(new Date());
        return exportLogRepository.insertExportLog(exportLogBO);
    }

    /**
     * 更新导出日志的状态和文件地址
     */
    public Integer updateExportLog(Long id, Integer exportStatus, String url) {
        // Only id, status and URL are set on the BO, and the repository updates the row matched by
        // id.
        ExportLogBO exportLogBO = new ExportLogBO();
        exportLogBO.setId(id);
        exportLogBO.setExportStatus(exportStatus);
        exportLogBO.setFileUrl(url);
        return exportLogRepository.updateById(exportLogBO);
    }

    /**
     * 订单下所有，子订单商品以及其对应的批次
     */
    public List<OrderLineDTO> queryOrderLine(List<Long> orderNoList) {

        // The result is flattened across orders in the order of the input list. An order with no
        // lines adds nothing, and an empty input list gives an empty list.
        List<OrderLineDTO> orderLineDTOList = new ArrayList<>();
        for (Long orderNo : orderNoList
                ) {
            List<OrderLineDTO> orderLineList = orderLineRepository.selectOrderItemByNumber(orderNo);
            if (!CollectionUtils.isEmpty(orderLineList)) {

                for (OrderLineDTO orderLineDTO : orderLineList
                        ) {
                    // One batch query runs per order line, and the batches are attached to that
                    // line before it is added, so n lines cost n extra queries.
                    List<OrderBatchDTO> orderBatchDTOList = orderBatchRepository.findOrderBatch(orderLineDTO.getOrderLineId());
                    orderLineDTO.setOrderBatchList(orderBatchDTOList);
                    orderLineDTOList.add(orderLineDTO);
                }
            }
        }


        return orderLineDTOList;
    }

    public List<OrderExportDTO> getFinanceExportOrdersByCondition(OrderQuery orderQuery) {

        return orderRepository.getFinanceExportOrdersByCondition(orderQuery);

    }



    /**
     * 按时间区间查询收款单
     */
    public List<OrderPaymentDTO> queryOrderPayment(String startTime,String endTime) {

        // The start and end times are passed through as strings without parsing, and the third
        // filter argument is always null here.
        return orderPaymentRepository.getPaymentListByGetCreate(startTime,endTime,null);

    }
}
