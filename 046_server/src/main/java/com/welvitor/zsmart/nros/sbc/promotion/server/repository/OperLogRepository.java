/*
 * Builds operation-log records and sends them over MQ, and separately turns a received record into
 * a database row. sendOperLogMsg copies the change details and the current operator into an
 * OperLogBO and hands it to OperLogProducer. addOperLog converts a BO with OperLogConvertor, marks
 * it enabled, stamps the modified time and inserts it through OperLogMapper. The two methods share
 * no state; they meet only through the message body that one sends and the other receives.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.repository;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.OperLogConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.util.OperatorUtil;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.OperLogDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.OperLogMapper;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.log.model.OperLogBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.producer.OperLogProducer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Operation log: sent over MQ by the business calls, written by OperLogConsumer.
 */
@Repository
public class OperLogRepository {

    @Autowired
    private OperLogMapper operLogMapper;

    @Autowired
    private OperLogProducer operLogProducer;

    @Autowired
    private OperLogConvertor operLogConvertor;

    /**
     * Every argument is copied as given, nulls included; changeBefore and changeAfter are meant to
     * hold the target's JSON before and after the operation.
     */
    public void sendOperLogMsg(String operType, String operAction, String targetId, String targetName,
                               JSONObject changeBefore, JSONObject changeAfter, JSONObject extInfo) {
        OperLogBO operLogBO = new OperLogBO();
        operLogBO.setOperType(operType);
        operLogBO.setOperAction(operAction);
        operLogBO.setTargetId(targetId);
        operLogBO.setTargetName(targetName);
        operLogBO.setChangeBefore(changeBefore);
        operLogBO.setChangeAfter(changeAfter);
        operLogBO.setExtInfo(extInfo);
        // No dates in the message: its json-lib body writes a Date as a bean that the consumer's
        // fastjson cannot read back; addOperLog stamps the time.
        operLogBO.setCreator(OperatorUtil.getOperatorJson());
        // Nothing is written to the database on this path; the row comes into being only when the
        // received message reaches addOperLog.
        operLogProducer.sendMsg(operLogBO);
    }

    /**
     * Status is always forced to enabled, replacing whatever the converted DO carried.
     */
    public void addOperLog(OperLogBO operLogBO) {
        OperLogDO operLogDO = operLogConvertor.boToDO(operLogBO);
        operLogDO.setStatus(StatusEnum.ENABLE.getState());
        operLogDO.setGmtModified(DateUtil.getNow());
        // A message without dates, such as one built by sendOperLogMsg, gets the same instant for
        // create and modify time, so the two columns match.
        if (operLogDO.getGmtCreate() == null) {
            operLogDO.setGmtCreate(operLogDO.getGmtModified());
        }
        operLogMapper.insert(operLogDO);
    }
}
