/*
 * Consumes a refund message from the queue and forwards it to the EC system as a refund-order
 * push. The UTF-8 JSON body is parsed into a ReverseOrderDTO and converted to a
 * PushRefundOrderRequest. The request then gets the buyer phone from the member service and the
 * original order id of each line of the related order. It is posted to the configured refund
 * endpoint, and the result decides whether the message is committed or retried.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.consumer;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.convertor.ReverseOrderConvertor;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.properties.EcRequestProperties;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.request.PushRefundOrderRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.response.EcResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.util.EcHttpUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign.proxy.OrderMemberFeignProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EcPushRefundOrderConsumer extends AbstractZMQHandler {
    private static final Logger log = LoggerFactory
        .getLogger(EcPushRefundOrderConsumer.class);

    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {
        try {
            // The proxy is fetched from the Spring context for each message instead of being
            // injected into the component.
            OrderMemberFeignProxy orderMemberFeignProxy = SpringContextUtils.getBean(OrderMemberFeignProxy.class);
            //获取发送消息体
            byte[] contentBytes = anyoMsg.getMqMessage().getBody();
            String contentStr = new String(contentBytes, "UTF-8");
            // This class map is empty, so json-lib is given no element types for nested
            // collections of ReverseOrderDTO.
            Map<String, Class> map = new HashMap<String, Class>();
            JSONObject jsonObject = JSONObject.fromObject(contentStr);
            ReverseOrderDTO reverseOrderDTO = (ReverseOrderDTO) JSONObject.toBean(jsonObject, ReverseOrderDTO.class, map);
            // The converter builds the base request, and the steps below only add the buyer phone
            // and the refund items to it.
            PushRefundOrderRequest request = ReverseOrderConvertor.INSTANCE.refundConvertor(reverseOrderDTO);
            //根据会员ID获取用户信息，以获取用户手机号，并保存到请求中
            ResponseMsg<MemberDTO> responseMsg =  orderMemberFeignProxy.getByMemberId(reverseOrderDTO.getMemberCardId());
            // The phone is set only when the lookup reports success and carries a member;
            // otherwise the request keeps what the converter put there.
            if (responseMsg.isSuccess() && null != responseMsg.getData()) {
                MemberDTO memberDTO = responseMsg.getData();
                request.setBuyerPhone(memberDTO.getPhone());
            }
            //获取订单下单取消单对应订单中的原单号
            List<String> itemList = new ArrayList<String>();
            ResponseMsg<OrderDTO> responseMsgOrderDTO = SpringContextUtils.getBean(OrderService.class).queryOrderDetail(reverseOrderDTO.getOrderNo());
            OrderDTO orderDTO = responseMsgOrderDTO.getData();
            if (null != orderDTO) {
                List<OrderLineDTO> orderLineList = orderDTO.getOrderLineList();
                for (OrderLineDTO orderLineDTO:orderLineList) {
                    // There is one entry per order line, in line order: lines A and B with
                    // original ids 9 and 7 give the list [9, 7]. A line without the key adds
                    // whatever getExtInfoByKey returns.
                    itemList.add(orderLineDTO.getExtInfoByKey("originalOrderId", String.class));
                }
                request.setRefundItem(itemList);
            } else {
                // This case is only logged, and the request is still sent without refund items.
                log.info("erroe:没有找到订单明细");
            }
            //发送请求，获取响应
            EcRequestProperties properties = SpringContextUtils.getBean(EcRequestProperties.class);
            EcResponse response = EcHttpUtils.ecPostHttp(properties.getSyncRefundOrder(), request, EcResponse.class);
            log.info("response:{}", JSON.toJSONString(response));
            // "00000" is the only response code taken as success; any other code hands the
            // response message to ExceptionHandler.publish.
            if (!"00000".equals(response.getRspCd())) {
                ExceptionHandler.publish("-1", response.getRspInf());
            }
            return Action.CommitMessage;
        } catch (Exception ex) {
            log.error(ex.getMessage(), ex);
            // Any exception from parsing, the lookups, the HTTP call or publish lands here, and
            // the message is left for the broker to deliver again.
            return Action.ReconsumeLater;
        }
    }

}
