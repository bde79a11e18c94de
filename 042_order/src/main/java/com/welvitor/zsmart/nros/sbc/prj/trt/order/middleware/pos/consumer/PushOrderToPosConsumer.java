/*
 * Takes a queue message that carries an order number and has OrderService sync that order to the
 * POS. The reply tells the queue whether to commit the message or deliver it again. The body is
 * read as UTF-8 JSON and the orderNo field is parsed as a Long. The HTTP code returned by
 * syncOrderToPOS then picks the Action.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.pos.consumer;

import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PushOrderToPosConsumer extends AbstractZMQHandler {

    private static final Logger log = LoggerFactory.getLogger(PushOrderToPosConsumer.class);

    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {
        try {
            byte[] contentBytes = anyoMsg.getMqMessage().getBody();
            String contentStr = new String(contentBytes, "UTF-8");
            JSONObject jsonObject = JSONObject.fromObject(contentStr);
            // A missing or non-numeric orderNo throws here, so the catch below asks for
            // redelivery.
            Long orderNo = Long.valueOf(jsonObject.get("orderNo").toString());
            // OrderService is looked up from the Spring context on each message, not injected.
            OrderService orderService = SpringContextUtils.getBean(OrderService.class);
            ResponseResult responseResult = orderService.syncOrderToPOS(orderNo);
            // Only code 200 commits; for example, a 500 returns ReconsumeLater so the message is
            // delivered again.
            if (200 == responseResult.getHttpcode()) {
                return Action.CommitMessage;
            } else {
                return Action.ReconsumeLater;
            }
        } catch (Exception ex) {
            // Any exception, including parse errors, is logged with its stack trace and the
            // message is retried.
            log.error(ex.getMessage(), ex);
            return Action.ReconsumeLater;
        }
    }

}
