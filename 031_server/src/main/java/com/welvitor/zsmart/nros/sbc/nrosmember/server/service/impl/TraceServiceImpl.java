/*
 * Records member events in two ways: it publishes a CRM event message to a configured MQ topic and
 * saves an event trace row through EventTraceDomain. The register, point, growth, level and
 * recharge methods do both, publishing first. balanceAdd and balanceSub only save a trace, and
 * recharge reuses balanceAdd for its trace. The two send helpers build the event with its code,
 * the member id as text and the current time, then send it asynchronously; a failed send is logged
 * and not rethrown, so the trace is still saved afterwards.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.TraceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.EventTraceTypeEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CrmEventFieldParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CrmEventParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.EventTraceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.EventTraceDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.mq.MemberProducer;

import java.util.List;

import net.sf.json.JSONObject;

import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class TraceServiceImpl implements TraceService, BaseService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Fixed CRM event codes, one per kind of published event; balance subtraction has none because
     * it publishes nothing.
     */
    private static final String CRM_EVENT_CODE_ADD_POINT = "E0003";
    private static final String CRM_EVENT_CODE_SUB_POINT = "E0004";
    private static final String CRM_EVENT_CODE_ADD_GROWTH = "E0005";
    private static final String CRM_EVENT_CODE_SUB_GROWTH = "E0006";
    private static final String CRM_EVENT_CODE_LEVEL_UP = "E0007";
    private static final String CRM_EVENT_CODE_LEVEL_DOWN = "E0008";
    private static final String CRM_EVENT_CODE_MEMBER_REGISTER = "E0009";
    private static final String CRM_EVENT_CODE_BALANCE_RECHARGE = "E0013";

    /**
     * MQ topic that every CRM event message is published to.
     */
    @Value("${nros.crm.event.topic}")
    private String topic;

    @Autowired
    private MemberProducer memberProducer;

    @Autowired
    private EventTraceDomain eventTraceDomain;


    @Override
    public void memberRegister(Long memberId, String channel) {
        // Publishes the registration channel, then saves a MEMBER_REGISTER trace that carries the
        // channel and no content.
        send(memberId, CRM_EVENT_CODE_MEMBER_REGISTER, Lists.newArrayList(CrmEventFieldParams.build("registerChannel", channel)));
        EventTraceParams params = new EventTraceParams();
        params.setEventType(EventTraceTypeEnum.MEMBER_REGISTER);
        params.setMemberId(memberId);
        params.setDescription("会员注册");
        params.setChannel(channel);
        eventTraceDomain.save(params);
    }

    @Override
    public void addPoint(Long memberId, Integer pointCount, String bizNo, Long amount) {
        // Message fields are text, so pointCount goes through String.valueOf. Trace content keeps
        // point and amount as JSON, so 10 points on amount 500 gives {"point":10,"amount":500};
        // amount appears only in the trace.
        send(memberId, CRM_EVENT_CODE_ADD_POINT, Lists.newArrayList(CrmEventFieldParams.build("pointCount", String.valueOf(pointCount)), CrmEventFieldParams.build("bizNo", bizNo)));
        // 记录
        EventTraceParams params = new EventTraceParams();
        params.setEventType(EventTraceTypeEnum.POINT_ADD);
        params.setMemberId(memberId);
        params.setBizOrder(bizNo);
        params.setDescription("积分增加");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("point", pointCount);
        jsonObject.put("amount", amount);
        params.setContent(jsonObject.toString());
        eventTraceDomain.save(params);
    }

    @Override
    public void subPoint(Long memberId, Integer pointCount, String bizNo, Long amount) {
        // Same shape as addPoint with the subtract code and POINT_SUB. pointCount is recorded as
        // given, so the direction is carried only by the event code and type.
        send(memberId, CRM_EVENT_CODE_SUB_POINT, Lists.newArrayList(CrmEventFieldParams.build("pointCount", String.valueOf(pointCount)), CrmEventFieldParams.build("bizNo", bizNo)));
        // 记录
        EventTraceParams params = new EventTraceParams();
        params.setEventType(EventTraceTypeEnum.POINT_SUB);
        params.setMemberId(memberId);
        params.setBizOrder(bizNo);
        params.setDescription("积分减少");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("point", pointCount);
        jsonObject.put("amount", amount);
        params.setContent(jsonObject.toString());
        eventTraceDomain.save(params);
    }

    @Override
    public void addGrowth(Long memberId, Integer growthCount, String bizNo, Long amount) {
        // Growth version of addPoint: the count is stored under key growth in the content, and
        // amount appears only in the trace.
        send(memberId, CRM_EVENT_CODE_ADD_GROWTH, Lists.newArrayList(CrmEventFieldParams.build("growthCount", String.valueOf(growthCount)), CrmEventFieldParams.build("bizNo", bizNo)));
        // 记录
        EventTraceParams params = new EventTraceParams();
        params.setEventType(EventTraceTypeEnum.GROWTH_ADD);
        params.setMemberId(memberId);
        params.setBizOrder(bizNo);
        params.setDescription("成长值增加");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("growth", growthCount);
        jsonObject.put("amount", amount);
        params.setContent(jsonObject.toString());
        eventTraceDomain.save(params);
    }

    @Override
    public void subGrowth(Long memberId, Integer growthCount, String bizNo, Long amount) {
        // Mirrors addGrowth with the subtract code and GROWTH_SUB.
        send(memberId, CRM_EVENT_CODE_SUB_GROWTH, Lists.newArrayList(CrmEventFieldParams.build("growthCount", String.valueOf(growthCount)), CrmEventFieldParams.build("bizNo", bizNo)));
        // 记录
        EventTraceParams params = new EventTraceParams();
        params.setEventType(EventTraceTypeEnum.GROWTH_SUB);
        params.setMemberId(memberId);
        params.setBizOrder(bizNo);
        params.setDescription("成长值减少");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("growth", growthCount);
        jsonObject.put("amount", amount);
        params.setContent(jsonObject.toString());
        eventTraceDomain.save(params);
    }

    @Override
    public void levelUp(Long memberId, Integer fromLevel, Integer toLevel) {
        // The message names the new level "level", while the trace uses from/to. For example,
        // level 2 to 3 gives message fields fromLevel "2" and level "3", and content
        // {"from":2,"to":3}. No bizOrder is set.
        send(memberId, CRM_EVENT_CODE_LEVEL_UP, Lists.newArrayList(CrmEventFieldParams.build("fromLevel", String.valueOf(fromLevel)), CrmEventFieldParams.build("level", String.valueOf(toLevel))));
        // 记录
        EventTraceParams params = new EventTraceParams();
        params.setEventType(EventTraceTypeEnum.LEVEL_UP);
        params.setMemberId(memberId);
        params.setDescription("等级提升");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("from", fromLevel);
        jsonObject.put("to", toLevel);
        params.setContent(jsonObject.toString());
        eventTraceDomain.save(params);
    }

    @Override
    public void levelDown(Long memberId, Integer fromLevel, Integer toLevel) {
        // Same as levelUp with the level-down code and LEVEL_DOWN; fromLevel and toLevel are not
        // compared.
        send(memberId, CRM_EVENT_CODE_LEVEL_DOWN, Lists.newArrayList(CrmEventFieldParams.build("fromLevel", String.valueOf(fromLevel)), CrmEventFieldParams.build("level", String.valueOf(toLevel))));
        // 记录
        EventTraceParams params = new EventTraceParams();
        params.setEventType(EventTraceTypeEnum.LEVEL_DOWN);
        params.setMemberId(memberId);
        params.setDescription("等级下降");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("from", fromLevel);
        jsonObject.put("to", toLevel);
        params.setContent(jsonObject.toString());
        eventTraceDomain.save(params);
    }

    @Override
    public void recharge(Long memberId, String bizOrder, Long recordId, String channel, BalanceResultDTO resultDTO) {
        // The message carries the normal and gift balance changes, the order code and the recharge
        // type name. resultDTO.getRechargeType().name() is evaluated before sending, so a null
        // type throws before anything is published or saved.
        send(memberId, CRM_EVENT_CODE_BALANCE_RECHARGE, Lists.newArrayList(
                CrmEventFieldParams.build("rechargeMoney", String.valueOf(resultDTO.getNormalBalanceChange())),
                CrmEventFieldParams.build("giftMoney", String.valueOf(resultDTO.getGiftBalanceChange())),
                CrmEventFieldParams.build("orderCode", bizOrder),
                CrmEventFieldParams.build("rechargeType", resultDTO.getRechargeType().name())));
        // The trace comes from balanceAdd, so a recharge yields one BALANCE_ADD row and no
        // separate recharge row.
        balanceAdd(memberId, bizOrder, recordId, channel, resultDTO);
    }

    @Override
    public void balanceAdd(Long memberId, String bizOrder, Long recordId, String channel, BalanceResultDTO resultDTO) {
        // 记录
        EventTraceParams params = new EventTraceParams();
        params.setEventType(EventTraceTypeEnum.BALANCE_ADD);
        params.setMemberId(memberId);
        params.setBizOrder(bizOrder);
        params.setRecordId(recordId);
        params.setDescription("余额增加");
        params.setChannel(channel);
        // The whole BalanceResultDTO is serialized with fastjson as the content; this method saves
        // a trace and publishes no message.
        params.setContent(JSON.toJSONString(resultDTO));
        eventTraceDomain.save(params);
    }

    @Override
    public void balanceSub(Long memberId, String bizOrder, Long recordId, String channel, BalanceResultDTO resultDTO) {
        // 记录
        EventTraceParams params = new EventTraceParams();
        params.setEventType(EventTraceTypeEnum.BALANCE_SUB);
        params.setMemberId(memberId);
        params.setBizOrder(bizOrder);
        params.setRecordId(recordId);
        params.setDescription("余额减少");
        params.setChannel(channel);
        // Only a BALANCE_SUB trace is saved; no CRM event is published for balance deductions.
        params.setContent(JSON.toJSONString(resultDTO));
        eventTraceDomain.save(params);
    }


    /**
     * Wraps the event code and fields into a CrmEventParams for one member; the member id is sent
     * as text, so a null id becomes "null".
     */
    private void send(Long memberId, String eventCode, List<CrmEventFieldParams> fieldList) {
        CrmEventParams eventParams = new CrmEventParams();
        eventParams.setEventCode(eventCode);
        eventParams.setMemberId(String.valueOf(memberId));
        // The event time is formatted as text when the message is built, separately from the trace
        // row's own timestamps.
        eventParams.setGmtCreate(DateUtil.getNow("yyyy-MM-dd HH:mm:ss"));
        eventParams.setAttributeList(fieldList);
        send(eventParams);
    }

    private void send(CrmEventParams params) {
        // The JSON conversion and message building run outside the try, so only errors from
        // sendAsync itself are caught and logged.
        NrosMQMessage message = NrosMQMessage.buildNrosMQMessage(JSONObject.fromObject(params), topic);
        try {
            memberProducer.sendAsync(message.getMqMessage());
        } catch (Exception e) {
            logger.error("send message error", e);
        }
    }
}
