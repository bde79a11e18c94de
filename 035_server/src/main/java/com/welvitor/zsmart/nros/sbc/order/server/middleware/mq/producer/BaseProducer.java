/*
 * Base for every message producer here. A payload object is turned into JSON with json-lib and
 * wrapped in an NrosMQMessage for the topic the subclass returns. It is then sent through the
 * shared DefaultZMQProducer, and the send result is logged. Subclasses supply only the topic and,
 * where needed, methods that build the payload before calling sendMsg.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import com.aliyun.openservices.ons.api.Producer;
import com.aliyun.openservices.ons.api.SendResult;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public abstract class BaseProducer {

  private static final Logger log = LoggerFactory.getLogger(BaseProducer.class);

  @Autowired
  private DefaultZMQProducer defaultZMQProducer;

  /**
   * Sends without a tag, so the message carries the topic alone.
   */
  public void sendMsg(Object data) {
    JSONObject jsonObject = JSONObject.fromObject(data);
    Producer producer = defaultZMQProducer.getProducer();

    NrosMQMessage nrosMQMessage = NrosMQMessage.buildNrosMQMessage(jsonObject, getTopic());
    SendResult result = defaultZMQProducer.sendMessage(producer, nrosMQMessage);

    log.info("class:{}, sendResult:{}", getClass().toString(), result.toString());
  }

  /**
   * Same path as sendMsg(Object), but the tag is passed to the message builder along with the
   * topic.
   */
  public void sendMsg(Object data, String tag) {
    JSONObject jsonObject = JSONObject.fromObject(data);
    Producer producer = defaultZMQProducer.getProducer();

    NrosMQMessage nrosMQMessage = NrosMQMessage.buildNrosMQMessage(jsonObject, getTopic(), tag);
    SendResult result = defaultZMQProducer.sendMessage(producer, nrosMQMessage);

    log.info("class:{}, sendResult:{}", getClass().toString(), result.toString());
  }

  /**
   * Called on every send, so each subclass's injected topic property decides where the message
   * goes.
   */
  protected abstract String getTopic();

}
