/*
 * Keeps one plain, non-transactional producer for the whole application and sends messages through
 * it. getProducer builds and starts the producer on first call from the ZMQConfig credentials,
 * timeout and name-server address, with no group id. After that, the static field is returned.
 * sendMessage logs and returns the broker's result, or null on an ONSClientException. The producer
 * is shut down when the container destroys the bean.
 */
package com.welvitor.zsmart.nros.base.zmq.producer;

import com.aliyun.openservices.ons.api.ONSFactory;
import com.aliyun.openservices.ons.api.Producer;
import com.aliyun.openservices.ons.api.SendResult;
import com.aliyun.openservices.ons.api.exception.ONSClientException;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.zmq.config.ZMQConfig;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;

import java.util.Properties;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DefaultZMQProducer {

	private Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private ZMQConfig zmqCfg;

	/**
	 * Static, so every instance of this component shares it; it stays null while messaging is
	 * disabled.
	 */
	private static Producer producer;


	public Producer getProducer() {
		// When messaging is disabled, buildProducer returns null, so this test passes again and
		// the build is retried on every call.
		if(null==producer){
			producer = buildProducer();
		}
		return producer;
	}

	@PreDestroy
	private void shutdown() {
		try {
			if (producer != null && producer.isStarted()) {
				producer.shutdown();
				logger.error("MQ Msg producer shutdown successfully");
			}
		} catch (ONSClientException e) {
			logger.error("MQ Msg producer shutdown error-->", e);
		}
	}

	private Producer buildProducer() {
		if (zmqCfg.isEnabled()) {
			Properties properties = new Properties();
			//您在阿里云上的账号AccessKey。
			properties.setProperty("AccessKey", zmqCfg.getAccessKey());
			//您的密钥SecretKey。
			properties.setProperty("SecretKey", zmqCfg.getSecretKey());
			//设置发送超时时间，单位毫秒。
			properties.setProperty("SendMsgTimeoutMillis", zmqCfg.getProducerSendTimeout());
			//设置TCP接入域名
			properties.setProperty("NAMESRV_ADDR", zmqCfg.getGlobalNamesrvAddr());
			try{
				logger.info(" ############## Begin to create ZMQ Producer id@");
				Producer producer =  ONSFactory.createProducer(properties);
				producer.start();
				logger.info(" ############## ZMQ Producer created success.");
				return producer;
			} catch (ONSClientException e) {
				logger.error("MQ Msg producer created error-->", e);
				throw new BusiException("500", "MQ Msg producer created error @" +DefaultZMQProducer.class);
			}
		} else {
			// Callers get null here and must not hand it to sendMessage, where producer.send would
			// fail on null.
			return null;
		}
	}

	/**
	 * Sends through the given producer rather than the cached field. Only ONSClientException is
	 * caught and turned into null; other runtime exceptions reach the caller.
	 */
	public SendResult sendMessage(Producer producer,NrosMQMessage msg) throws ONSClientException{

		try {
			SendResult result = producer.send(msg.getMqMessage());
			if (result != null) {
				logger.info("Send mq message success! Topic is:" + msg.getMqMessage().getTopic());
			}else{
				logger.warn("sendResult is null.........");
			}
			return result;
		} catch (ONSClientException e) {
			logger.error("Thread.sleep 1 s___error is "+ e.getMessage(), e);
		}
		return null;
	}

}
