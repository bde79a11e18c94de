/*
 * Manages reverse orders against their original orders: it prices a requested return from the
 * original order lines, validates and creates reverse orders through a trade strategy from
 * TradeFactory, and stores batch data synced from an outside system. createReverse drives the main
 * path. It loads the order, fills each order line's already-returned quantity with
 * queryOrderRetireQuality, sets the reverse type, and checks the request with validReverseOrder.
 * The strategy then creates the reverse order and moves the original order to pending audit. Most
 * other methods pass queries and updates straight to the three injected repositories.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.reverse;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderPaymentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.RefundOrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SyncReverseBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.constant.TradeConstants;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderBatchConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.PaymentTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBatchBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeFactory;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderPaymentRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.ReverseOrderRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * A Spring bean whose only state is the three injected repositories below, so its methods share
 * nothing between calls.
 */
@Repository
public class ReverseOrderDomain {

  private static final Logger logger = LoggerFactory.getLogger(ReverseOrderDomain.class);

  @Autowired
  private ReverseOrderRepository reverseOrderRepository;

  @Autowired
  private OrderRepository orderRepository;

  @Autowired
  private OrderPaymentRepository orderPaymentRepository;

  public PageInfo<ReverseOrderDTO> queryReverseOrderList(ReverseOrderQuery reverseOrderQuery) {
    return reverseOrderRepository.selectReverseOrderList(reverseOrderQuery);
  }

  /**
   * Prices a requested return without saving it. Each requested line takes the unit actual price
   * and pay ticket of the original order line with the same SKU and multiplies both by the
   * requested quantity. For example, price 12.50 and ticket 1 with quantity 2 give an actual
   * amount of 25.00 and a total ticket of 2. A requested SKU that is not on the order adds
   * nothing, and its price fields stay unset.
   */
  public ReverseOrderDTO countReverse(ReverseOrderParam reverseOrderParam) {
    OrderDTO orderDTO = orderRepository.selectOrderDetailByOrderNO(reverseOrderParam.getOrderNo());

    ReverseOrderBO reverseOrderBO = ReverseOrderConvertor.INSTANCE.paramToBO(reverseOrderParam);

    BigDecimal totalCount = BigDecimal.ZERO;
    BigDecimal totalTicket = BigDecimal.ZERO;

    List<OrderLineDTO> orderLineES = orderDTO.getOrderLineList();
    for (ReverseOrderLineBean reverseOrderLineBean : reverseOrderBO.getReverseOrderLineList()) {
      for (OrderLineDTO orderLineDTO : orderLineES) {
        if (reverseOrderLineBean.getSkuCode().equals(orderLineDTO.getSkuCode())) {
          reverseOrderLineBean.setActualPrice(orderLineDTO.getActualPrice());
          reverseOrderLineBean
              .setActualAmount(orderLineDTO.getActualPrice().multiply(reverseOrderLineBean.getSkuQuantity()));

          reverseOrderLineBean.setPayTicket(orderLineDTO.getPayTicket());
          reverseOrderLineBean.setTotalPayTicket(orderLineDTO.getPayTicket().multiply(reverseOrderLineBean.getSkuQuantity()));

          totalCount = totalCount.add(reverseOrderLineBean.getActualAmount());
          totalTicket = totalTicket.add(reverseOrderLineBean.getTotalPayTicket());
        }
      }
    }
    // The summed line amounts fill both amount and actualAmount, so the two are equal in this
    // preview.
    reverseOrderBO.setAmount(totalCount);
    reverseOrderBO.setActualAmount(totalCount);
    reverseOrderBO.setPayTicket(totalTicket);
    return ReverseOrderConvertor.INSTANCE.boToDTO(reverseOrderBO);
  }

  public Long queryOrderListSize(ReverseOrderQuery reverseOrderQuery) {
    return reverseOrderRepository.queryOrderListSize(reverseOrderQuery);
  }

  public ReverseOrderDTO queryReverseDetail(Long reverseNo) {
    return reverseOrderRepository.queryReverseDetail(reverseNo);
  }

  public ReverseOrderDTO createReverse(ReverseOrderParam reverseOrderParam) {
    // 1. 获取原下单信息
    OrderDTO orderDTO = orderRepository.selectOrderDetailByOrderNO(reverseOrderParam.getOrderNo());
    OrderBO orderBO = OrderConvertor.INSTANCE.dtoToBO(orderDTO);
    // This must run before validReverseOrder, because validation reads the reverseSize and
    // per-line retiredSkuQuantity that it fills in.
    this.queryOrderRetireQuality(orderBO);
    reverseOrderParam.setTradeStatus(TradeStatusEnum.PENDING_AUDITING.getState().shortValue());
    // An apply time supplied by the caller is kept; only a missing one is set to now.
    if (null == reverseOrderParam.getApplyTime()) {
      reverseOrderParam.setApplyTime(new Date());
    }
    // 设置退单类型
    if (orderBO.getOrderLineList().size() == reverseOrderParam.getReverseOrderLineBeanList().size()) {
      reverseOrderParam.setReverseType(ReverseTypeEnum.ALL.getState().shortValue());
    } else {
      reverseOrderParam.setReverseType(ReverseTypeEnum.LINE.getState().shortValue());
    }
    // 2. 验证退货单
    this.validReverseOrder(reverseOrderParam, orderBO);
    // 3.选择策略
    TradeBase tradeBase = TradeFactory.getTrade(reverseOrderParam.getTradeType());

    // 4. 参数转换BO
    ReverseOrderBO reverseOrderBO = ReverseOrderConvertor.INSTANCE.paramToBO(reverseOrderParam);
    // 5. 明细转换BO
    reverseOrderBO.setReverseOrderLineList(
        ReverseOrderConvertor.INSTANCE.dtoListToBoList(reverseOrderParam.getReverseOrderLineBeanList()));
    // The reverse order keeps the PENDING_AUDITING status and the type step 1 set (the audit
    // starts from PENDING_AUDITING); its trade type is REFUNDONLYMONEY.
    reverseOrderBO.setTradeType(TradeTypeEnum.REFUNDONLYMONEY.getState());

    // 6. 创建退单
    ReverseOrderDTO reverseOrderDTO = tradeBase.createReverseOrder(reverseOrderBO, orderBO);

    // This is set only after the reverse order exists, and processState then acts on the original
    // order with this pending-audit status.
    orderBO.setTradeStatus(TradeStatusEnum.PENDING_AUDITING.getState().shortValue());
    tradeBase.processState(orderBO);

    return reverseOrderDTO;
  }


  /**
   * Checks a return request against the original order. orderBO must already carry reverseSize and
   * retiredSkuQuantity from queryOrderRetireQuality. Each failed check publishes its error code
   * through ExceptionHandler.
   */
  public void validReverseOrder(ReverseOrderParam reverseOrderParam, OrderBO orderBO) {
    if (null == reverseOrderParam.getOrderNo()) {
      ExceptionHandler.publish("106249", "退货单数据异常,原订单号为空");
    }
    if (!orderBO.getPayStatus().equals(TradeConstants.PAYSTATUS_PAID)) {
      ExceptionHandler.publish("106242", "订单未完成支付，不允许发起退款");
    }

    // compareTo returning 1 means strictly greater. Refunding exactly the order's actual amount
    // passes: 100.00 against 100.00 is allowed, while 100.01 is not.
    if (reverseOrderParam.getActualAmount().compareTo(orderBO.getActualAmount()) == 1) {
      ExceptionHandler.publish("106241", "订单退款金额" + reverseOrderParam.getActualAmount() + "超过总金额" + orderBO.getActualAmount());
    }
    //判断是整退还是部分退
    if (TradeConstants.WHOLE_REVERSE.equals(reverseOrderParam.getReverseType())) {
      // A whole return is refused once any earlier reverse order exists for this order; a null
      // reverseSize is treated like zero.
      if (null != orderBO.getReverseSize() && orderBO.getReverseSize() > 0) {
        ExceptionHandler.publish("106223", "订单已发起退货，不允许再次发起");
      }
    } else if (TradeConstants.PART_REVERSE.equals(reverseOrderParam.getReverseType())) {
      // A partial return is refused outright when the order took part in an order-level promotion.
      if (TradeConstants.PROMOTION.equals(orderBO.getOrderPromotion())) {
        ExceptionHandler.publish("106253", "订单参与订单营销，只允许整单退");
      }
      for (ReverseOrderLineDTO reverseOrderLineDTO : reverseOrderParam.getReverseOrderLineBeanList()) {
        boolean matchReverseOrderLine = false;
        for (OrderLineBean orderLineBO : orderBO.getOrderLineList()) {
          if (reverseOrderLineDTO.getSkuCode().equals(orderLineBO.getSkuCode())) {
            matchReverseOrderLine = true;
            // A line counts as promoted when its actual price differs from its list price.
            // compareTo ignores scale, so 10.0 and 10.00 count as equal.
            if (orderLineBO.getActualPrice().compareTo(orderLineBO.getSkuPrice()) != 0) {
              ExceptionHandler.publish("106234", "商品" + orderLineBO.getItemName() + "参与营销,不能发起退换货");
            } else {
              logger.info("商品{}退货数量{}",reverseOrderLineDTO.getItemName(),reverseOrderLineDTO.getSkuQuantity());
              logger.info("商品{}总数量{}",reverseOrderLineDTO.getItemName(),orderLineBO.getSkuQuantity());
              logger.info("商品{}已退数量{}",reverseOrderLineDTO.getItemName(),orderLineBO.getRetiredSkuQuantity());
              // The returnable quantity is the ordered quantity minus the quantity already
              // returned. With 5 ordered and 2 returned, 3 remain, so a request for 4 fails and a
              // request for 3 passes.
              BigDecimal rSkuQuantity = orderLineBO.getSkuQuantity().subtract(orderLineBO.getRetiredSkuQuantity());
              if (reverseOrderLineDTO.getSkuQuantity().compareTo(rSkuQuantity) == 1) {
                ExceptionHandler.publish("106234", "商品" + orderLineBO.getItemName() + "退换货数量超过上限");
              }
            }
            // Only the first order line with this SKU is checked.
            break;
          }
        }
        // Requested SKUs that appear on no line of the original order are reported here.
        if (!matchReverseOrderLine) {
          ExceptionHandler.publish("106235", "skuCode" + reverseOrderLineDTO.getSkuCode() + "在原订单不存在");
        }
      }
    } else {
      // Any reverse type other than the two constants ends up here, including one left null.
      ExceptionHandler.publish("106249", "退货单数据异常,退货单类型不存在");
    }
  }

  /**
   * Builds the context a trade flow runs with. It holds the strategy chosen by the reverse order's
   * trade type, the order converted to a BO, and a tradeProcedure marker for the reverse
   * procedure.
   */
  public TradeContext getTradeContext(ReverseOrderDTO reverseOrderDTO) {
    Short tradeType = reverseOrderDTO.getTradeType();
    TradeBase trade = TradeFactory.getTrade(tradeType);
    ReverseOrderBO reverseOrderBO = ReverseOrderConvertor.INSTANCE.dtoToBO(reverseOrderDTO);
    TradeContext ctx = new TradeContext(trade, reverseOrderBO);
    ctx.setValue("tradeProcedure", TradeConstants.TradeProcedureReverse);
    return ctx;
  }

  /***
   *  查询订单退货数量
   * @param orderBO 原订单对象
   */
  public void queryOrderRetireQuality(OrderBO orderBO) {
    // Every reverse order the repository returns for this order number is counted, whatever its
    // status. Their line quantities are summed per SKU onto the matching original lines, so
    // earlier returns of 1 and 2 units of a SKU give a retiredSkuQuantity of 3.
    List<ReverseOrderDTO> reverseOrderDTOList = reverseOrderRepository
        .queryReverseOrderByOrderNo(orderBO.getOrderNo());

    orderBO.setReverseSize(reverseOrderDTOList.size());
    Iterator<OrderLineBean> iterator = orderBO.getOrderLineList().iterator();
    while (iterator.hasNext()) {
      OrderLineBean orderLineBean = iterator.next();
      // The sum is reset to zero first so it starts fresh on each call. Lines with no returns also
      // end up at zero rather than null, and validReverseOrder subtracts this value.
      orderLineBean.setRetiredSkuQuantity(BigDecimal.ZERO);
      for (ReverseOrderDTO reverseOrderDTO : reverseOrderDTOList) {
        for (ReverseOrderLineDTO reverseOrderLineDTO : reverseOrderDTO.getReverseOrderLineList()) {
          if (orderLineBean.getSkuCode().equals(reverseOrderLineDTO.getSkuCode())) {
            orderLineBean.setRetiredSkuQuantity(
                orderLineBean.getRetiredSkuQuantity().add(reverseOrderLineDTO.getSkuQuantity()));
          }
        }
      }
    }
  }

  public List<ReverseOrderDTO> queryReverseOrderByOrderNo(Long orderNo) {
    return reverseOrderRepository.queryReverseOrderByOrderNo(orderNo);
  }

  /**
   * Lists payment records of the REVERSE payment type created between the two time strings, in
   * whatever string format the repository expects.
   */
  public List<OrderPaymentDTO> queryReversePayment(String startTime, String endTime) {
    return orderPaymentRepository
        .getPaymentListByGetCreate(startTime, endTime, PaymentTypeEnum.REVERSE.getState());
  }

  /**
   * Header and lines are converted separately, and the lines are attached so the repository
   * receives both in one BO.
   */
  public void updateReverseOrder(ReverseOrderParam reverseOrderParam) {
    ReverseOrderBO reverseOrderBO = ReverseOrderConvertor.INSTANCE.paramToBO(reverseOrderParam);
    List<ReverseOrderLineBean> reverseOrderLineBeans = ReverseOrderConvertor.INSTANCE
        .dtoListToBoList(reverseOrderParam.getReverseOrderLineBeanList());
    reverseOrderBO.setReverseOrderLineList(reverseOrderLineBeans);
    reverseOrderRepository.updateReverseOrderLine(reverseOrderBO);
  }

  public Integer updateExtInfo(Long reverseOrderNo, String description) {
    return reverseOrderRepository.updateExtInfo(reverseOrderNo, description);
  }

  public List<RefundOrderExportDTO> getExportDataByCon(ReverseOrderQuery reverseOrderQuery) {
    return reverseOrderRepository.getExportDataByCon(reverseOrderQuery);
  }

  /**
   * Attaches batch records sent by an outside system to the reverse order found by the external
   * order id.
   */
  public void syncReverseBatch(SyncReverseBatchParam syncReverseBatchParam) {
    ReverseOrderDO reverseOrderDO = reverseOrderRepository.queryByOrderIdOut(syncReverseBatchParam.getOriginalTradeId());
    // If publish does not end the call, the null reverseOrderDO would be dereferenced on the next
    // line.
    if(null == reverseOrderDO) {
      ExceptionHandler.publish("NROS-SBC-ORDER-0038", "同步批次号错误：没有找到对应的逆向单,外部单号{}", new String[]{syncReverseBatchParam.getOriginalTradeId()});
    }
    List<ReverseOrderLineDTO> reverseOrderLines = reverseOrderRepository.queryReverseDetailByReverseNo(reverseOrderDO.getReverseOrderNo());
    ReverseOrderLineDTO reverseOrderLineDTO = null;
    // Only the first detail line is used. Each batch takes that line's reverse order number and
    // order line id, and copies its creator, modifier, merchant and app.
    if (CollectionUtils.isNotEmpty(reverseOrderLines) && reverseOrderLines.size() > 0) {
      reverseOrderLineDTO = reverseOrderLines.get(0);
    } else {
      ExceptionHandler.publish("NROS-SBC-ORDER-0039", "同步批次号错误：没有找到逆向订单明细");
    }

    List<ReverseOrderBatchParam> reverseOrderBatchParams = syncReverseBatchParam.getBatchs();
    List<ReverseOrderBatchBean> batchBeans = new ArrayList<>();
    // A null or empty batch list writes nothing, although the lookups above still run and can
    // publish errors.
    if(CollectionUtils.isNotEmpty(reverseOrderBatchParams)) {
      for(ReverseOrderBatchParam reverseOrderBatchParam : reverseOrderBatchParams) {
        ReverseOrderBatchBean reverseOrderBatchBean = ReverseOrderBatchConvertor.INSTANCE.paramToBean(reverseOrderBatchParam);
        reverseOrderBatchBean.setReverseOrderNo(reverseOrderLineDTO.getReverseOrderNo());
        reverseOrderBatchBean.setOrderLineId(reverseOrderLineDTO.getOrderLineId());
        // New batches are stored as enabled, and both timestamps are set to the current time on
        // creation.
        reverseOrderBatchBean.setStatus(StatusEnum.ENABLE.getState());
        reverseOrderBatchBean.setGmtCreate(DateUtil.getNow());
        reverseOrderBatchBean.setGmtModified(DateUtil.getNow());
        reverseOrderBatchBean.setCreator(reverseOrderLineDTO.getCreator());
        reverseOrderBatchBean.setModifier(reverseOrderLineDTO.getModifier());
        reverseOrderBatchBean.setMerchantCode(reverseOrderLineDTO.getMerchantCode());
        reverseOrderBatchBean.setAppId(reverseOrderLineDTO.getAppId());
        batchBeans.add(reverseOrderBatchBean);
      }
      reverseOrderRepository.syncReverseOrderBatch(batchBeans);
    }
  }
}
