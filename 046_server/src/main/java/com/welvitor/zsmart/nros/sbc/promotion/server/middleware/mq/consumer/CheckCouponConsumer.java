/*
 * Handles coupon settlement messages by decoding the UTF-8 JSON body, reading the order and store
 * details and a list of coupon instance codes, then either consuming or cancelling consumption of
 * each code through the CouponService bean fetched from the Spring context. The method returns
 * CommitMessage to acknowledge a message and ReconsumeLater to have the broker redeliver it.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.consumer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.CouponService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponConsumeParam;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CheckCouponConsumer extends AbstractZMQHandler{
    private Logger logger = LoggerFactory.getLogger(CheckCouponConsumer.class);

    @Override
    public Action doBusinesses(NrosMQMessage nrosMQMessage, ConsumeContext consumeContext) {
        logger.info("this is the time to get check coupon MQ info");
        Message message = nrosMQMessage.getMqMessage();
        byte[] body = message.getBody();
        // A missing or empty body is committed, so the message is dropped instead of being
        // redelivered with the same empty payload.
        if (null == body || body.length <=0) {
            logger.error("check coupon consumer msg body is empty");
            return Action.CommitMessage;
        }
        String MQMessage = null;
        try {
            MQMessage = new String(body,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.error("check coupon consumer msg convert error：message:{},e:{}",e.getMessage(),e);
            // A decoding failure returns ReconsumeLater, so the broker delivers the message again.
            return Action.ReconsumeLater;
        }
        JSONObject jsonObject = JSONObject.parseObject(MQMessage);
        String orderCode = jsonObject.getString("orderCode");
        // instanceCode is read as a JSON array, and each element is cast to String in the loop
        // below.
        JSONArray instanceCode = jsonObject.getJSONArray("instanceCode");
        String storeName = jsonObject.getString("storeName");
        String consumeChannel = jsonObject.getString("consumeChannel");
        String externalOrderNum = jsonObject.getString("externalOrderNum");
        String useStoreCode = jsonObject.getString("useStoreCode");
        String type = jsonObject.getString("type");

        // The order, store, channel and type fields are shared by every coupon in the array, so
        // one message can settle several coupons of the same order.
        Iterator<Object> couponInstance = instanceCode.iterator();
        while (couponInstance.hasNext()) {
            String coupon = (String)couponInstance.next();
            CouponService couponService = SpringContextUtils.getBean(CouponService.class);
            // The type string is parsed on every pass. A value of 1 consumes the coupon and 2
            // cancels its consumption; any other number leaves it untouched, yet the message is
            // still committed. For example, {"type":"2","instanceCode":["A","B"]} cancels A and
            // then B.
            if (1 == Integer.parseInt(type)) {
                //优惠券核销
                CouponConsumeParam couponConsumeParam = new CouponConsumeParam();
                couponConsumeParam.setOrderCode(orderCode);
                couponConsumeParam.setInstanceCode(coupon);
                couponConsumeParam.setStoreName(storeName);
                couponConsumeParam.setConsumeChannel(consumeChannel);
                couponConsumeParam.setExternalOrderNum(externalOrderNum);
                couponConsumeParam.setUseStoreCode(useStoreCode);
                couponService.consumeCouponInstance(couponConsumeParam);
            } else if (2 == Integer.parseInt(type)){
                //优惠券回滚
                couponService.cancelConsumeCouponInstance(coupon);
            }

        }
        // The message is committed only after every coupon in the array has been processed.
        return Action.CommitMessage;
    }
}
