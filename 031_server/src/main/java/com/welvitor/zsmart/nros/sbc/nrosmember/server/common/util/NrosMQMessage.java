/*
 * Wraps an outgoing message-queue Message together with its generated message id, sender user id
 * and optional tag. A build method rejects a JSON body that already holds the id key, then adds a
 * fresh UUID and, when a user is known, the user id under reserved keys. A rebuild method then
 * serializes the body as UTF-8 bytes into a Message on the given topic. The caller's body object
 * is changed in place, so building from the same body twice fails on the id key.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.util.IdGenerator;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.base.util.StringUtil;
import com.welvitor.zsmart.nros.common.session.SessionInfo;

import java.io.UnsupportedEncodingException;

public class NrosMQMessage {

    /**
     * MSG_ID_KEY is written into each built body, and USER_ID_KEY only when a user id is found.
     */
    public static final String MSG_ID_KEY = "__nrosMsgIdInner__";
    public static final String USER_ID_KEY = "__nrosUserIdInner__";
    private String msgId;
    private Long userId;
    private Message mqMessage;
    private String tag;

    /**
     * Instances come only from the static builders.
     */
    private NrosMQMessage() { }

    /**
     * 构建MQ消息，UserId优先从Session获取，其次从运行上下文获取
     * 注意：此方法不支持外部定制的消息
     *
     * @param msgBody 消息内容
     * @param topic 主题
     * @return
     */
    public static NrosMQMessage buildNrosMQMessage(JSONObject msgBody, String topic) {
        if (msgBody.containsKey(MSG_ID_KEY)) {
            throw new BusiException("500", "NrosMQMessage buildNrosMQMessage error for [key-->" + MSG_ID_KEY + "] has been existed in (" + msgBody.toString() + ")");
        }
        String msgId = IdGenerator.createUUID();
        // The session's user id wins over the runtime context's user_id; with neither, the body
        // gets no user id and getUserId stays null.
        SessionInfo sessionInfo = SessionUtils.getSessionInfo();
        String userId =RuntimeContext.getValue("user_id");
        if (null != sessionInfo) {
            msgBody.put(USER_ID_KEY, sessionInfo.getUserId());
        }else if (StringUtil.isNotNull(userId)){
            msgBody.put(USER_ID_KEY,userId);
        }
        return rebuildNrosMQMessage(msgBody, topic, msgId, false);
    }

    /**
     * Works like the two-argument builder, except that the tag is passed into the Message and kept
     * on the wrapper.
     */
    public static NrosMQMessage buildNrosMQMessage(JSONObject msgBody,String topic,String tag) {
        if (msgBody.containsKey(MSG_ID_KEY)) {
            throw new BusiException("500", "NrosMQMessage buildNrosMQMessage error for [key-->" + MSG_ID_KEY + "] has been existed in (" + msgBody.toString() + ")");
        }
        String msgId = IdGenerator.createUUID();
        SessionInfo sessionInfo = SessionUtils.getSessionInfo();
        String userId =RuntimeContext.getValue("user_id");
        if (null != sessionInfo) {
            msgBody.put(USER_ID_KEY, sessionInfo.getUserId());
        }else if (StringUtil.isNotNull(userId)){
            msgBody.put(USER_ID_KEY,userId);
        }
        return rebuildNrosMQMessage(msgBody, topic, msgId, false, tag);

    }

    /**
     * 重新构造MQ消息
     *
     * @param msgBody
     * @param topic 主题
     * @param isExtMsg  构造的消息是否为外部定制的消息
     * @return
     */
    private static NrosMQMessage rebuildNrosMQMessage(JSONObject msgBody, String topic, String msgId, boolean isExtMsg) {
        if (!isExtMsg) {
            // Both shown callers pass isExtMsg as false with a fresh UUID, so the check passes for
            // them; with isExtMsg true an empty id is written as it is.
            if (StringUtil.isNull(msgId)) {
                throw new BusiException("500", "NrosMQMessage msgId can not be null or empty.");
            }
        }
        msgBody.put(MSG_ID_KEY, msgId);
        Message mqMsg = null;
        try {
            // Tag and keys are left as empty strings; only the topic and the body bytes are set.
            mqMsg = new Message(topic, "", "", msgBody.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new BusiException("500", "Build MQMessage[" + msgBody.toString() + "]　error", e);
        }
        NrosMQMessage msg = new NrosMQMessage();
        msg.setMqMessage(mqMsg);
        msg.setMsgId(msgId);
        if (msgBody.containsKey(USER_ID_KEY)) {
            // getLong reads back either the session's numeric id or the runtime context's string,
            // converting the string to a Long.
            msg.setUserId(msgBody.getLong(USER_ID_KEY));
        }
        return msg;
    }
    private static NrosMQMessage rebuildNrosMQMessage(JSONObject msgBody, String topic, String msgId, boolean isExtMsg,String tag) {
        if (!isExtMsg) {
            if (StringUtil.isNull(msgId)) {
                throw new BusiException("500", "NrosMQMessage msgId can not be null or empty.");
            }
        }
        msgBody.put(MSG_ID_KEY, msgId);
        Message mqMsg = null;
        try {
            mqMsg = new Message(topic, tag, "", msgBody.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new BusiException("500", "Build MQMessage[" + msgBody.toString() + "]　error", e);
        }
        NrosMQMessage msg = new NrosMQMessage();
        msg.setMqMessage(mqMsg);
        msg.setMsgId(msgId);
        // Unlike the untagged path, this one also keeps the tag on the wrapper for getTag.
        msg.setTag(tag);
        if (msgBody.containsKey(USER_ID_KEY)) {
            msg.setUserId(msgBody.getLong(USER_ID_KEY));
        }
        return msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * 获取发送MQ消息的UserId
     *
     * @return
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Message getMqMessage() {
        return mqMessage;
    }

    public void setMqMessage(Message mqMessage) {
        this.mqMessage = mqMessage;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
