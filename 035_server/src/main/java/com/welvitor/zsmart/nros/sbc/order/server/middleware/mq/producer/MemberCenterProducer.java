/*
 * Publishes member-centre messages for points and growth. Each method converts the OrderBO into a
 * MemberMsgDTO and sets a type string. The two cancel methods also add the reverse order's number,
 * external id and actual amount. They add as well the actual amounts of all reverse orders stored
 * for the original order. The add methods send only what the converter fills in.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.MessageConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.MemberMsgDTO;
import com.welvitor.zsmart.nros.sbc.order.server.repository.ReverseOrderRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class MemberCenterProducer extends BaseProducer {

  private static final Logger log = LoggerFactory.getLogger(MemberCenterProducer.class);

  @Value("${zmq.produce.memberCenterMsg.topic}")
  private String memberCenterMsg;

  @Autowired
  private ReverseOrderRepository reverseOrderRepository;
  @Autowired
  private DefaultZMQProducer defaultZMQProducer;

  @Override
  protected String getTopic() {
    return memberCenterMsg;
  }

  /**
   * Only four type strings are set in this class, one per method, matching the values listed on
   * MemberMsgDTO.type.
   */
  public void sendAddPoint(OrderBO orderBO) {
    MemberMsgDTO memberMsgDTO = MessageConvertor.INSTANCE.convertToMemberMsgDTO(orderBO);
    memberMsgDTO.setType("addPoint");

    sendMsg(memberMsgDTO);
  }

  public void sendAddGrowth(OrderBO orderBO) {
    MemberMsgDTO memberMsgDTO = MessageConvertor.INSTANCE.convertToMemberMsgDTO(orderBO);
    memberMsgDTO.setType("saveGrowthRecord");

    sendMsg(memberMsgDTO);
  }

  /**
   * The orderBO identifies the original order, and its order number is used again to query the
   * refund list. The reverseOrderBO must not be null.
   */
  public void sendCancelPoint(OrderBO orderBO, ReverseOrderBO reverseOrderBO) {
    MemberMsgDTO memberMsgDTO = MessageConvertor.INSTANCE.convertToMemberMsgDTO(orderBO);
    memberMsgDTO.setType("cancelOrderSubPoint");
    memberMsgDTO.setReverseOrderNo(reverseOrderBO.getReverseOrderNo());
    memberMsgDTO.setReverseOrderIdOut(reverseOrderBO.getReverseOrderIdOut());
    // refundAmount is this reverse order's amount as it stands, while refundAmountList covers
    // every reverse order of the original order.
    memberMsgDTO.setRefundAmount(reverseOrderBO.getActualAmount());

    List<Long> refundAmountList = getRefundAmountList(orderBO);
    memberMsgDTO.setRefundAmountList(refundAmountList);

    sendMsg(memberMsgDTO);
  }

  /**
   * Builds the same payload as sendCancelPoint and differs only in the type string.
   */
  public void sendCancelGrowth(OrderBO orderBO, ReverseOrderBO reverseOrderBO) {
    MemberMsgDTO memberMsgDTO = MessageConvertor.INSTANCE.convertToMemberMsgDTO(orderBO);
    memberMsgDTO.setType("cancelOrderSubGrowth");
    memberMsgDTO.setReverseOrderNo(reverseOrderBO.getReverseOrderNo());
    memberMsgDTO.setReverseOrderIdOut(reverseOrderBO.getReverseOrderIdOut());
    memberMsgDTO.setRefundAmount(reverseOrderBO.getActualAmount());

    List<Long> refundAmountList = getRefundAmountList(orderBO);
    memberMsgDTO.setRefundAmountList(refundAmountList);

    sendMsg(memberMsgDTO);
  }


  /**
   * Queries the reverse orders by the original order number. A null or empty result gives an empty
   * list, never null. Each amount is converted with longValue(), and the list keeps query order,
   * so two reverse orders give a two-element list.
   */
  private List<Long> getRefundAmountList(OrderBO orderBO) {
    List<ReverseOrderDTO> reverseOrderList = reverseOrderRepository.queryReverseOrderByOrderNo(orderBO.getOrderNo());
    List<Long> refundAmountList = new ArrayList<>();

    if (CollectionUtils.isNotEmpty(reverseOrderList)) {
      for (ReverseOrderDTO reverseOrderDTO : reverseOrderList) {
        refundAmountList.add(reverseOrderDTO.getActualAmount().longValue());
      }
    }

    return refundAmountList;
  }
}
