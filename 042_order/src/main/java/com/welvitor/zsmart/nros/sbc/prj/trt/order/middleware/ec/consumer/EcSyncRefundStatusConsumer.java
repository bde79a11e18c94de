/*
 * Consumes a refund status message and forwards the new status to the EC system. The UTF-8 JSON
 * body is parsed into a ReverseOrderDTO, converted to a SyncOrderStatusRequest, and posted to the
 * configured refund-status endpoint. A "00000" response code commits the message, and any
 * exception leads to redelivery.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.consumer;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.convertor.ReverseOrderConvertor;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.properties.EcRequestProperties;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.request.SyncOrderStatusRequest;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.response.EcResponse;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.util.EcHttpUtils;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EcSyncRefundStatusConsumer extends AbstractZMQHandler {
    private static final Logger log = LoggerFactory
        .getLogger(EcSyncRefundStatusConsumer.class);

    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {
        try {
            //获取发送消息体
            byte[] contentBytes = anyoMsg.getMqMessage().getBody();
            String contentStr = new String(contentBytes, "UTF-8");
            JSONObject jsonObject = JSONObject.fromObject(contentStr);
            // The DTO is parsed without a class map, unlike the order-status consumer, which maps
            // its shipment list.
            ReverseOrderDTO reverseOrderDTO = (ReverseOrderDTO) JSONObject.toBean(jsonObject, ReverseOrderDTO.class);
            //生成请求实体
            SyncOrderStatusRequest request = ReverseOrderConvertor.INSTANCE.convertorToStatusRequest(reverseOrderDTO);
            // This is set after conversion, so the external reverse order id is always the refund
            // number sent, whatever the converter produced.
            request.setRefundNumber(reverseOrderDTO.getReverseOrderIdOut());
            EcRequestProperties properties = SpringContextUtils.getBean(EcRequestProperties.class);
            //发送请求
            EcResponse response = EcHttpUtils.ecPostHttp(properties.getSyncRefundStatus(), request, EcResponse.class);
            log.info("response:{}", JSON.toJSONString(response));
            // A code other than "00000" goes to ExceptionHandler.publish with the response
            // message.
            if (!"00000".equals(response.getRspCd())) {
                ExceptionHandler.publish("-1", response.getRspInf());
            }
            return Action.CommitMessage;
        } catch (Exception ex) {
            log.error(ex.getMessage(), ex);
            // Parse, conversion and HTTP failures are logged with their stack trace, and the
            // message is asked to be consumed again later.
            return Action.ReconsumeLater;
        }
    }
}
