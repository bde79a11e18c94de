/*
 * Publishes member change events to a message queue: each public method loads the member by id,
 * clears both password fields, wraps the member in a typed event and hands it to send, which
 * builds the queue message for the configured topic. Failures of the asynchronous send are logged
 * rather than thrown, so callers carry on even when a message is not queued.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.MemberChangeEventService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberChangeEventDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.MemberChangeEventEnum;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.MemberDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.mq.MemberProducer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class MemberChangeEventServiceImpl implements MemberChangeEventService {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Every event that send emits goes to this topic, which is taken from configuration.
     */
    @Value("${nros.member.change.event.topic}")
    private String topic;

    @Autowired
    private MemberProducer memberProducer;

    @Autowired
    private MemberDomain memberDomain;

    @Override
    public void memberBaseInfoChanged(Long memberId) {
        MemberDTO memberDTO = memberDomain.getByMemberId(memberId);
        // Both password fields are nulled before the DTO is serialized, so neither reaches the
        // queue.
        memberDTO.setLoginPwd(null);
        memberDTO.setPayPassword(null);

        MemberChangeEventDTO<MemberDTO> eventDTO = new MemberChangeEventDTO<>();
        eventDTO.setContentType(MemberChangeEventEnum.MEMBER_BASE_INFO_CHANGED);
        eventDTO.setContent("会员基本信息变更");
        eventDTO.setData(memberDTO);

        this.send(eventDTO);
    }

    @Override
    public void memberRegister(Long memberId) {
        MemberDTO memberDTO = memberDomain.getByMemberId(memberId);
        // 脱敏
        memberDTO.setLoginPwd(null);
        memberDTO.setPayPassword(null);

        MemberChangeEventDTO<MemberDTO> eventDTO = new MemberChangeEventDTO<>();
        eventDTO.setContentType(MemberChangeEventEnum.MEMBER_REGISTER);
        eventDTO.setContent("会员注册");
        eventDTO.setData(memberDTO);

        this.send(eventDTO);
    }

    private void send(MemberChangeEventDTO dto) {
        // The event is turned into a JSON string and parsed back into a generic JSON object, which
        // is the form buildNrosMQMessage takes here; errors in this step happen outside the try
        // and reach the caller.
        NrosMQMessage message =
            NrosMQMessage.buildNrosMQMessage(JSON.parseObject(JSON.toJSONString(dto)), topic);

        try {
            memberProducer.sendAsync(message.getMqMessage());
        } catch (Exception e) {
            logger.error("send message error", e);
        }
    }
}
