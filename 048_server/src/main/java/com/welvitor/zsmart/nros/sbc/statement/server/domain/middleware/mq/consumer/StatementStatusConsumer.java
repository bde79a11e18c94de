/*
 * Consumes a payment-success MQ message that carries a statementId and marks that statement as
 * paid. The handler decodes the UTF-8 body as JSON and skips the message when the repository's
 * status check returns an id. Otherwise it reads the statement's version, updates the main status
 * and then writes the status record, in that order. A missing id and content that fails JSON
 * parsing or raises BusiException are committed so they are not redelivered, while any other
 * exception asks the broker to redeliver later.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.domain.middleware.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.util.StringUtil;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.statement.client.constants.enums.StatementStatusEnum;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.StatementDTO;
import com.welvitor.zsmart.nros.sbc.statement.server.repository.StatementRepository;

import java.nio.charset.Charset;

/**
 * 处理收款成功消息 更新账单状态
 **/
public class StatementStatusConsumer extends AbstractZMQHandler {

    // The consumer is created by class name outside Spring, so the repository is looked up per message.
    private StatementRepository statementRepository;

    @Override
    public Action doBusinesses(NrosMQMessage nrosMQMessage, ConsumeContext consumeContext) {

        try {

            logger.info("StatementStatusConsumer triggered...");
            // Looked up again on each call and kept in the field, so the field is set only after a
            // first message arrives.
            statementRepository = SpringContextUtils.getBean(StatementRepository.class);

            Message msg = nrosMQMessage.getMqMessage();
            String msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
            logger.info("received message,msgBody={}", msgBody);

            JSONObject msgObject = JSON.parseObject(msgBody);

            // The prefixed id is used only in the log line below, and a missing inner id becomes
            // the suffix "null" through string concatenation.
            String msgId = "process:ConsumedNrosMsgId:" + msgObject.getString("__nrosMsgIdInner__");
            Long statementId = StringUtil.parseLong(msgObject.getString("statementId"));

            // 缺少必填字段
            if (statementId == null) {
                logger.error("Consume MQ message error! statementId is null! msgId=[{}]!", msgId);
                return Action.CommitMessage;
            }

            //幂等处理
            Long checkedId = statementRepository.updateStatementStatusCheck(statementId);
            // A non-null id from the idempotency check causes the duplicate to be committed
            // without touching the statement.
            if(checkedId!=null){
                return Action.CommitMessage;
            }

            //获取详情
            StatementDTO statementDTO = statementRepository.detailStatement(statementId);
            Integer version = statementDTO.getVersion();
            //更新账单主表
            String statementStatus= StatementStatusEnum.ALREADY_PAID.getIndex();
            // The version read from the detail just above travels with the new status, tying the
            // update to the statement as it was read.
            statementRepository.updateStatementStatus(statementId,statementStatus,version);
            //更新账单记录日志
            statementRepository.updateStatementStatusRecord(statementId);


            return Action.CommitMessage;
        } catch (JSONException jsonException) {
            // json字符串解析失败
            logger.error("Consume MQ message error! message content invalid!");
            return Action.CommitMessage;
        } catch (BusiException busiException) {
            // 消息内容字段有误
            logger.error("Consume MQ message error! message content invalid!");
            return Action.CommitMessage;
        } catch (Exception e) {
            logger.error("Consume MQ message error! msg={}!", e.getMessage());
            // This is the only path that makes the broker redeliver, and a null detail result
            // above also lands here through a NullPointerException.
            return Action.ReconsumeLater;
        }
    }
}
