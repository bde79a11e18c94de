/*
 * Consumes order messages and, based on their type field, adds or deducts a member's points or
 * growth through the point and growth lock services. doBusinesses decodes the body as UTF-8 and
 * hands it to dealMsg. dealMsg builds the matching parameter object, calls the service and saves a
 * receive record marking success or failure. Every message is committed whatever happens, so a
 * failure leaves only that record and the log behind.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.GrowthLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PointLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MqReceiveRecordDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MqReceiveRecordBO;

import java.nio.charset.Charset;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 订单消息消费
 *
 */
@Component
public class OrderConsumer extends AbstractZMQHandler {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * These are the four type values that dealMsg acts on; any other value matches no case.
     */
    private static final String ADD_POINT = "addPoint";

    private static final String CANCEL_ORDER_SUB_POINT = "cancelOrderSubPoint";

    private static final String SAVE_GROWTH_RECORD = "saveGrowthRecord";

    private static final String CANCEL_ORDER_SUB_GROWTH = "cancelOrderSubGrowth";

    /**
     * 积分
     */
    private PointLockService pointLockService;

    /**
     * 成长值
     */
    private GrowthLockService growthLockService;

    private MqReceiveRecordDomain mqReceiveRecordDomain;

    @Override
    public Action doBusinesses(NrosMQMessage nrosMQMessage, ConsumeContext consumeContext) {
        logger.info("OrderConsumer received nrosMQMessage,msgId is:{}", nrosMQMessage.getMsgId());
        // None of the three collaborators is injected, so each one is looked up from the Spring
        // context on the first message and then reused.
        if(null == pointLockService){
            pointLockService = SpringContextUtils.getBean(PointLockService.class);
        }
        if(null == growthLockService){
            growthLockService = SpringContextUtils.getBean(GrowthLockService.class);
        }
        if(null == mqReceiveRecordDomain){
            mqReceiveRecordDomain = SpringContextUtils.getBean(MqReceiveRecordDomain.class);
        }
        // Kept outside the try so the error log can show the body; it stays null if reading or
        // decoding the body failed.
        String msgBody = null;
        try {
            Message msg = nrosMQMessage.getMqMessage();
            msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
            dealMsg(msgBody, nrosMQMessage.getMsgId());
            logger.info("end consume OrderConsumer consumer success,msgId is:{}", nrosMQMessage.getMsgId());
        } catch (Throwable e) {
            logger.error("end consume OrderConsumer consumer error,msgId is:{},msgBody is:{}", nrosMQMessage.getMsgId(), msgBody, e);
        }
        // Returned even after an exception, so the broker does not redeliver the message.
        return Action.CommitMessage;
    }

    /**
     * 处理message
     *
     * @param msgBody
     */
    private void dealMsg(String msgBody, String msgId) {
        // Declared before the try so the catch can still record whatever was parsed before the
        // failure; values not yet read stay null.
        String type = null;
        Long memberId = null;
        String bizOrder = null;
        try {
            JSONObject msgObject = JSON.parseObject(msgBody);
            logger.info("OrderConsumer received msg body:{}", msgObject);
            type = msgObject.getString("type");
            // The member id comes from the memberCardId key.
            memberId = msgObject.getLong("memberCardId");
            bizOrder = msgObject.getString("orderNo");
            String refundBizOrder = msgObject.getString("reverseOrderNo");
            String channelId = msgObject.getString("channelId");
            Long actualAmount = msgObject.getLong("actualAmount");
            // An absent refundAmountList leaves the refund sum at zero.
            List<Long> refundAmountList = JSONArray.parseArray(msgObject.getString("refundAmountList"), Long.class);
            // Sum of the refunded amounts, e.g. refundAmountList [200, 300] gives 500; a null
            // element fails the unboxing and the message is recorded as a failure.
            Long money = 0L;
            if (refundAmountList != null) {
                for (Long amount : refundAmountList) {
                    money += amount;
                }
            }
            Long refundAmount = msgObject.getLong("refundAmount");

            // A null type throws here and is recorded as a failure, while a type that matches no
            // case calls no service but is still recorded as a success.
            switch (type) {
                case ADD_POINT:
                    // The point value is left null, and the order's actual amount is passed
                    // together with the channel.
                    PointForOrderCenterParams params = new PointForOrderCenterParams();
                    params.setMemberId(memberId);
                    params.setPoint(null);
                    params.setBizOrder(bizOrder);
                    params.setChannel(channelId);
                    params.setDescription("Come From Order MQ");
                    params.setAmount(actualAmount);
                    pointLockService.addPointForOrderCenter(params);
                    break;
                case CANCEL_ORDER_SUB_POINT:
                    // bizOrder holds the reverse order number and linkBizOrder the original one.
                    // With actualAmount 1000 and refunds totalling 500, oldAmount is 1000 and
                    // newAmount is 500, and amount takes the separate refundAmount field. A
                    // missing actualAmount makes the subtraction throw.
                    CancelOrderParams cancelOrderParams = new CancelOrderParams();
                    cancelOrderParams.setMemberId(memberId);
                    cancelOrderParams.setBizOrder(refundBizOrder);
                    cancelOrderParams.setLinkBizOrder(bizOrder);
                    cancelOrderParams.setOldAmount(actualAmount);
                    cancelOrderParams.setNewAmount(actualAmount - money);
                    cancelOrderParams.setDescription("Come From Order MQ");
                    cancelOrderParams.setAmount(refundAmount);
                    pointLockService.cancelOrderSubPoint(cancelOrderParams);
                    break;
                case SAVE_GROWTH_RECORD:
                    GrowthSaveForOrderCenterParams growthSaveForOrderCenterParams = new GrowthSaveForOrderCenterParams();
                    growthSaveForOrderCenterParams.setMemberId(memberId);
                    growthSaveForOrderCenterParams.setBizOrder(bizOrder);
                    growthSaveForOrderCenterParams.setChannel(channelId);
                    growthSaveForOrderCenterParams.setGrowth(null);
                    growthSaveForOrderCenterParams.setAmount(actualAmount);
                    growthLockService.addGrowthForOrderCenter(growthSaveForOrderCenterParams);
                    break;
                case CANCEL_ORDER_SUB_GROWTH:
                    // Unlike the point cancellation, bizOrder here is the original order number,
                    // and neither a link order nor a description is set.
                    CancelOrderParams cancelOrderParams_ = new CancelOrderParams();
                    cancelOrderParams_.setMemberId(memberId);
                    cancelOrderParams_.setBizOrder(bizOrder);
                    cancelOrderParams_.setOldAmount(actualAmount);
                    cancelOrderParams_.setNewAmount(actualAmount - money);
                    cancelOrderParams_.setAmount(refundAmount);
                    growthLockService.cancelOrderSubGrowth(cancelOrderParams_);
                    break;
            }
            // Reached only if the service call returned normally, so the record carries no
            // exception text.
            saveMqReceiveRecord(memberId, bizOrder, type, true, msgId, msgBody, null);
        } catch (Throwable e) {
            // The Throwable is stored serialized as JSON; if this save itself throws, the
            // exception reaches doBusinesses, where it is only logged.
            saveMqReceiveRecord(memberId, bizOrder, type, false, msgId, msgBody, JSON.toJSONString(e));
        }
    }

    /**
     * Writes one record per handled message: the method field holds the message type and content
     * holds the raw body.
     */
    private void saveMqReceiveRecord(Long memberId, String bizOrder,String method,Boolean isSuccess,String msgId,String content,String exception){
        MqReceiveRecordBO bo = new MqReceiveRecordBO();
        bo.setMemberId(memberId);
        bo.setBizOrder(bizOrder);
        bo.setContent(content);
        bo.setException(exception);
        bo.setIsSuccess(isSuccess);
        bo.setMethod(method);
        bo.setMsgId(msgId);
        mqReceiveRecordDomain.save(bo);
    }
}
