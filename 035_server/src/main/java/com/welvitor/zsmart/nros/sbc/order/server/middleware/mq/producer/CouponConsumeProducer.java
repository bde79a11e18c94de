/*
 * Publishes coupon consume and cancel-consume messages to the promotion coupon topic. Both sends
 * first collect the coupon instance codes stored in the order's active records and send nothing
 * when the order has none. Only the consume message loads the order detail, for the channel, shop
 * code and external order id. The type from CouponMsgEnum tells the two kinds of message apart.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.CouponMsgEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderActiveRecordDO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.CouponMsgDTO;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderActiveRecordRepository;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class CouponConsumeProducer extends BaseProducer {

  private static final Logger log = LoggerFactory.getLogger(CouponConsumeProducer.class);

  @Value("${zmq.produce.promotionCoupon.topic}")
  private String promotionCoupon;

  @Autowired
  private OrderRepository orderRepository;
  @Autowired
  private OrderActiveRecordRepository orderActiveRecordRepository;

  @Override
  protected String getTopic() {
    return promotionCoupon;
  }

  /**
   * For example, an order with two active records sends one CONSUME message that lists both
   * instance codes.
   */
  public void sendConsumeMsg(Long orderNo) {
    CouponMsgDTO couponMsgDTO = new CouponMsgDTO();

    // get instanceCodeList
    List<String> instanceCodeList = getInstanceCodeList(orderNo);
    // Null means the order has no active records, so no coupon was used and no message is sent.
    if (null == instanceCodeList) {
      return;
    }

    // construct couponMsgDTO
    OrderDTO orderDTO = orderRepository.selectOrderDetailByOrderNO(orderNo);
    couponMsgDTO.setConsumeChannel(orderDTO.getChannelId());
    couponMsgDTO.setOrderCode(orderNo);
    couponMsgDTO.setUseStoreCode(orderDTO.getShopCode());
    couponMsgDTO.setExternalOrderNum(orderDTO.getOrderIdOut());
    couponMsgDTO.setInstanceCode(instanceCodeList);
    couponMsgDTO.setType(CouponMsgEnum.CONSUME.getState());

    // send couponMsgDTO
    sendMsg(couponMsgDTO);
  }

  /**
   * Carries only the instance codes and the CANCEL_CONSUME type; no order detail is loaded.
   */
  public void sendCancelConsumeMsg(Long orderNo) {
    CouponMsgDTO couponMsgDTO = new CouponMsgDTO();

    // get instanceCodeList
    List<String> instanceCodeList = getInstanceCodeList(orderNo);
    if (null == instanceCodeList) {
      return;
    }

    // construct couponMsgDTO
    couponMsgDTO.setInstanceCode(instanceCodeList);
    couponMsgDTO.setType(CouponMsgEnum.CANCEL_CONSUME.getState());

    // send couponMsgDTO
    sendMsg(couponMsgDTO);
  }

  /**
   * Returns null rather than an empty list when there are no records, and both callers treat null
   * as nothing to send. Otherwise it returns one code per record in repository order, and
   * duplicate or null codes are kept as they are.
   */
  private List<String> getInstanceCodeList(Long orderNo) {
    List<String> instanceCodeList = new ArrayList<>();
    List<OrderActiveRecordDO> list = orderActiveRecordRepository.getListByOrderNo(orderNo);

    if (CollectionUtils.isEmpty(list)) {
      return null;
    }

    for (OrderActiveRecordDO orderActiveRecordDO : list) {
      instanceCodeList.add(orderActiveRecordDO.getCouponInstanceCode());
    }

    return instanceCodeList;
  }
}
