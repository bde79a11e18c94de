/*
 * Wraps an ONS Message together with a message id, a tag and a user id that travel inside the JSON
 * body under reserved keys. On the sending side, buildNrosMQMessage rejects a body that already
 * holds the id key, stamps a new UUID and the current user, and rebuildNrosMQMessage serializes
 * the body as UTF-8 into a new Message. On the receiving side, convertFromMQMessage parses the
 * body again and reads the id, user and tag back. The given JSONObject is changed in place,
 * because the reserved keys are put into it.
 */
package com.welvitor.zsmart.nros.base.zmq.entity;

import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.util.BizHttpHeader;
import com.welvitor.zsmart.nros.base.util.IdGenerator;
import com.welvitor.zsmart.nros.base.util.RuntimeContext;
import com.welvitor.zsmart.nros.base.util.StringUtil;
import com.welvitor.zsmart.nros.common.session.SessionInfo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import net.sf.json.JSONObject;

public class NrosMQMessage {
    /**
     * Reserved body keys. Caller data must not use them, and buildNrosMQMessage checks only the id
     * key.
     */
    public static final String MSG_ID_KEY = "__nrosMsgIdInner__";
    public static final String USER_ID_KEY = "__nrosUserIdInner__";

    private String msgId;
    private String tag;
    private Long userId;

    /**
     * The ONS message whose body is the serialized JSON, including both reserved keys.
     */
    private Message mqMessage;

    /**
     * Instances come only from the static builders, which always set mqMessage and msgId.
     */
    private NrosMQMessage() { }

    /**
     * Builds an untagged message: the Message gets an empty tag, and getTag stays null.
     */
    public static NrosMQMessage buildNrosMQMessage(JSONObject msgBody, String topic) {
        if (msgBody.containsKey(MSG_ID_KEY)) {
            throw new BusiException("500", "NrosMQMessage buildNrosMQMessage error for [key-->" + MSG_ID_KEY + "] has been existed in (" + msgBody.toString() + ")");
        }
        String msgId = IdGenerator.createUUID();

        SessionInfo si = SessionUtils.getSessionInfo();
        String userId = RuntimeContext.getValue(BizHttpHeader.USERID);
        // A session user takes precedence over the USERID header value. With neither present, no
        // user key is written and userId stays null.
        if (null != si) {
            msgBody.put(USER_ID_KEY, si.getUserId());
        } else if (StringUtil.isNotNull(userId)) {
            msgBody.put(USER_ID_KEY, userId);
        }
        return rebuildNrosMQMessage(msgBody, topic, msgId, false);
    }

    /**
     * Same as the two-argument form, but the tag goes both into the ONS Message and into this
     * object's tag field.
     */
    public static NrosMQMessage buildNrosMQMessage(JSONObject msgBody, String topic, String tag) {
        if (msgBody.containsKey(MSG_ID_KEY)) {
            throw new BusiException("500", "NrosMQMessage buildNrosMQMessage error for [key-->" + MSG_ID_KEY + "] has been existed in (" + msgBody.toString() + ")");
        }
        String msgId = IdGenerator.createUUID();

        SessionInfo si = SessionUtils.getSessionInfo();
        String userId = RuntimeContext.getValue(BizHttpHeader.USERID);
        if (null != si) {
            msgBody.put(USER_ID_KEY, si.getUserId());
        } else if (StringUtil.isNotNull(userId)) {
            msgBody.put(USER_ID_KEY, userId);
        }
        return rebuildNrosMQMessage(msgBody, topic, msgId, false, tag);
    }

    private static NrosMQMessage rebuildNrosMQMessage(JSONObject msgBody, String topic, String msgId, boolean isExtMsg) {
        // Builders pass isExtMsg false and always supply a UUID, so this check guards only against
        // an empty generated id. convertFromMQMessage passes true and may pass a null id.
        if (!isExtMsg && StringUtil.isNull(msgId)) {
            throw new BusiException("500", "NrosMQMessage msgId can not be null or empty.");
        }
        // The id is written into the body before serializing, so the receiver can read it back
        // from MSG_ID_KEY.
        msgBody.put(MSG_ID_KEY, msgId);
        com.aliyun.openservices.ons.api.Message mqMsg = null;
        try {
            // An empty tag and an empty key are passed. The body is the JSON text encoded as
            // UTF-8.
            mqMsg = new com.aliyun.openservices.ons.api.Message(topic, "", "", msgBody.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new BusiException("500", "Build MQMessage[" + msgBody.toString() + "]\u3000error",e);
        }
        NrosMQMessage msg = new NrosMQMessage();
        msg.setMqMessage(mqMsg);
        msg.setMsgId(msgId);
        if (msgBody.containsKey(USER_ID_KEY)) {
            // Reads the user key as a long. For a received body that had no id key, this is the
            // "-1" that convertFromMQMessage put there.
            msg.setUserId(msgBody.getLong(USER_ID_KEY));
        }
        return msg;
    }

    /**
     * Note that only this rebuild form calls setTag; the four-argument form leaves getTag null.
     */
    private static NrosMQMessage rebuildNrosMQMessage(JSONObject msgBody, String topic, String msgId, boolean isExtMsg, String tag) {
        if (!isExtMsg && StringUtil.isNull(msgId)) {
            throw new BusiException("500", "NrosMQMessage msgId can not be null or empty.");
        }
        msgBody.put(MSG_ID_KEY, msgId);
        com.aliyun.openservices.ons.api.Message mqMsg = null;
        try {
            mqMsg = new com.aliyun.openservices.ons.api.Message(topic, tag, "", msgBody.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new BusiException("500", "Build MQMessage[" + msgBody.toString() + "]\u3000error",e);
        }
        NrosMQMessage msg = new NrosMQMessage();
        msg.setMqMessage(mqMsg);
        msg.setMsgId(msgId);
        msg.setTag(tag);
        if (msgBody.containsKey(USER_ID_KEY)) {
            msg.setUserId(msgBody.getLong(USER_ID_KEY));
        }
        return msg;
    }

    /**
     * Parses an incoming message body as JSON. A body that is not JSON becomes a BusiException,
     * and AbstractZMQHandler answers that with ReconsumeLater.
     */
    public static NrosMQMessage convertFromMQMessage(com.aliyun.openservices.ons.api.Message mqMsg) {
        JSONObject msgBody = null;
        try {
            msgBody = JSONObject.fromObject(new String(mqMsg.getBody(), Charset.forName("UTF-8")));
        } catch (Exception e) {
            throw new BusiException("500", "Process MQMessage[" + new String(mqMsg.getBody(), Charset.forName("UTF-8")) + "]\u3000error",e);
        }
        String msgId = null;
        // Only bodies that carry the id key keep their own user value. Any other body has its user
        // key overwritten, whatever it held before.
        if (msgBody.containsKey(MSG_ID_KEY)) {
            msgId = msgBody.getString(MSG_ID_KEY);
        } else {
            // 不存在消息ID字段时，用户ID设置为 -1
            msgBody.put(USER_ID_KEY, "-1");
        }
        // isExtMsg true lets a body without an id through. The result wraps a newly built Message
        // that carries the incoming topic and tag, not the received Message itself.
        return rebuildNrosMQMessage(msgBody, mqMsg.getTopic(), msgId, true, mqMsg.getTag());
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public com.aliyun.openservices.ons.api.Message getMqMessage() {
        return mqMessage;
    }

    public void setMqMessage(com.aliyun.openservices.ons.api.Message mqMessage) {
        this.mqMessage = mqMessage;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
