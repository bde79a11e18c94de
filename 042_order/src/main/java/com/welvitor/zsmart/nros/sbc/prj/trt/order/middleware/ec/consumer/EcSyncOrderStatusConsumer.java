/*
 * Consumes an order message and pushes the order's delivery status to the EC system. Only the
 * order number is used from the parsed message; the full order is reloaded through OrderService
 * and converted to an EcDeliverStatusParam. When the order is in the shipped state, the first
 * forward shipment supplies the express number, company code and company name. The parameter is
 * posted to the configured order-status endpoint, and the response decides between committing and
 * retrying the message.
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
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.EcDeliverStatusParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.convertor.EcOrderConvertor;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.properties.EcRequestProperties;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.response.EcResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.util.EcHttpUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class EcSyncOrderStatusConsumer extends AbstractZMQHandler {
    private static final Logger log = LoggerFactory
        .getLogger(EcSyncOrderStatusConsumer.class);

    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {
        try {
            //获取发送消息体
            byte[] contentBytes = anyoMsg.getMqMessage().getBody();
            String contentStr = new String(contentBytes, "UTF-8");
            Map<String, Class> map = new HashMap<String, Class>();
            // This maps the orderShipmentDTOS list to OrderShipmentDTO, so json-lib builds its
            // elements as that type.
            map.put("orderShipmentDTOS", OrderShipmentDTO.class);
            JSONObject jsonObject = JSONObject.fromObject(contentStr);
            OrderDTO orderDTO = (OrderDTO) JSONObject.toBean(jsonObject, OrderDTO.class, map);
            //获取完整订单数据信息
            OrderService orderService = SpringContextUtils.getBean(OrderService.class);
            ResponseMsg<OrderDTO> orderDTOResponseMsg = orderService.queryOrderDetail(orderDTO.getOrderNo());
            // From here on the queried detail replaces the parsed message, so every field sent
            // comes from the stored order.
            orderDTO =orderDTOResponseMsg.getData();
            //转换请求内容
            EcDeliverStatusParam param = EcOrderConvertor.INSTANCE.orderDtoToDeliverParam(orderDTO);
            // Shipment fields are added only for the shipped state; for any other status the
            // parameter is sent as converted. intValue needs a non-null trade status.
            if (TradeStatusEnum.SHIPMENT_SENT.getState() == orderDTO.getTradeStatus().intValue()) {
                if (CollectionUtils.isEmpty(orderDTO.getOrderShipmentDTOS())) {
                    ExceptionHandler.publish("", "待收货订单缺少物流信息");
                }
                //过滤拆单的时候，产生的反向物流信息
                List<OrderShipmentDTO> orderShipmentDTOList = orderDTO.getOrderShipmentDTOS().stream()
                    .filter(orderShipmentDTO -> 1 == orderShipmentDTO.getPreformType().intValue())
                    .collect(Collectors.toList());
                if (CollectionUtils.isEmpty(orderShipmentDTOList)) {
                    ExceptionHandler.publish("", "待收货订单缺少正向物流信息");
                }
                OrderShipmentDTO orderShipmentDTO = orderShipmentDTOList.get(0);
                param.setExpressNo(orderShipmentDTO.getShipmentNo());
                // A missing vendor is sent as an empty code rather than as null.
                if (null == orderShipmentDTO.getShipmentVendor()) {
                    param.setExpressCompanyCode("");
                } else {
                    param.setExpressCompanyCode(orderShipmentDTO.getShipmentVendor());
                }
                param.setExpressCompany(orderShipmentDTO.getShipmentName());
            }
            EcRequestProperties properties = SpringContextUtils.getBean(EcRequestProperties.class);
            //发送请求
            EcResponse response = EcHttpUtils.ecPostHttp(properties.getSyncOrderStatus(), param, EcResponse.class);
            log.info("response:{}", JSON.toJSONString(response));
            // Only "00000" counts as success; any other code passes the response message to
            // ExceptionHandler.publish.
            if (!"00000".equals(response.getRspCd())) {
                ExceptionHandler.publish("-1", response.getRspInf());
            }
            return Action.CommitMessage;
        } catch (Exception ex) {
            log.error(ex.getMessage(), ex);
            // Every exception raised above, including one from unboxing a null value, ends here,
            // and the message is redelivered later.
            return Action.ReconsumeLater;
        }
    }
}
