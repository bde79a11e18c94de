/*
 * Writes operation log entries for coupon instances. The "data" object of the message body is
 * mapped to OperLogBO, and when its operation type equals COUPON_INSTANCE, the current coupon
 * record for the target id is loaded and attached as the after-change snapshot before the log is
 * saved. Messages with any other operation type are acknowledged without writing anything.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.CouponService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.OperTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.log.model.OperLogBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.repository.CouponRepository;
import com.welvitor.zsmart.nros.sbc.promotion.server.repository.OperLogRepository;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OperLogConsumer extends AbstractZMQHandler {

    private final static Logger log = LoggerFactory.getLogger(OperLogConsumer.class);

    @Autowired
    private CouponService couponService;

    @Autowired
    private OperLogRepository operLogRepository;

    @Override
    public Action doBusinesses(NrosMQMessage nrosOneMqMessage, ConsumeContext context){

        log.info("start consume promotion operate log ");
        Message msg = nrosOneMqMessage.getMqMessage();
        // Charset.forName throws no checked exception, so unlike a name-based decode no catch or
        // retry branch is needed here.
        String msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
        JSONObject msgObject = JSON.parseObject(msgBody);
        // The data object is serialized back to a string and parsed again, which binds its fields
        // onto OperLogBO.
        OperLogBO operLogBO = JSONObject.parseObject(msgObject.getJSONObject("data").toJSONString(),OperLogBO.class);
        if(OperTypeEnum.COUPON_INSTANCE.getState().equals(operLogBO.getOperType())){
            //优惠券信息
            CouponRepository couponRepository = SpringContextUtils.getBean(CouponRepository.class);
            // The log's target id is used as the coupon instance code for the lookup.
            CouponReceiveRecordsDTO changeAfter = couponRepository.selectByInstanceCode(operLogBO.getTargetId());
            // The record is round-tripped through JSON so the log stores its fields as a
            // JSONObject.
            operLogBO.setChangeAfter(JSONObject.parseObject(JSON.toJSONString(changeAfter)));
            OperLogRepository operLogRepository = SpringContextUtils.getBean(OperLogRepository.class);
            operLogRepository.addOperLog(operLogBO);
        }
        return Action.CommitMessage;
    }
}
