/*
 * Builds and caches one transactional producer per group id and sends messages through them with a
 * local transaction step. getTProducer looks up the static map and builds a producer on first use
 * of a group id. The handler class given on that first call becomes the broker's checker for the
 * group. sendMessage makes a fresh instance of the handler class to run execbusinessService, then
 * reports commit, rollback or unknown. At container shutdown, every started producer in the map is
 * stopped.
 */
package com.welvitor.zsmart.nros.base.zmq.producer;

import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.ONSFactory;
import com.aliyun.openservices.ons.api.SendResult;
import com.aliyun.openservices.ons.api.exception.ONSClientException;
import com.aliyun.openservices.ons.api.transaction.LocalTransactionExecuter;
import com.aliyun.openservices.ons.api.transaction.TransactionProducer;
import com.aliyun.openservices.ons.api.transaction.TransactionStatus;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.HashUtil;
import com.welvitor.zsmart.nros.base.zmq.config.ZMQConfig;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DefaultTZMQProducer {

	private Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private ZMQConfig zmqCfg;

	/**
	 * Static, so every instance of this component shares the producers, keyed by group id.
	 */
	private static Map<String,TransactionProducer> producerMap= new HashMap<>();


	/**
	 * handlerClass matters only on the first call for a groupId; later calls return the cached
	 * producer whatever class they pass. When messaging is disabled, getProducer returns null,
	 * null is stored, and so each later call tries to build again.
	 */
	public TransactionProducer getTProducer(String groupId,Class handlerClass) {
		TransactionProducer producer = producerMap.get(groupId);
		if(null==producer){
			producer = getProducer(groupId,handlerClass);
			producerMap.put(groupId,producer);
			return producer;
		}
		return producer;
	}

	@PreDestroy
	private void shutdown() {
		try {
			// Walks the shared map; an ONSClientException from one producer leaves the loop, so
			// the producers after it are not reached.
			Iterator<Map.Entry<String, TransactionProducer>> iterator = producerMap.entrySet().iterator();
			while(iterator.hasNext()){
				Map.Entry<String, TransactionProducer> next = iterator.next();
				TransactionProducer producer = next.getValue();
				if (producer != null && producer.isStarted()) {
					producer.shutdown();
					logger.error("MQ Msg producer shutdown successfully");
				}
			}

		} catch (ONSClientException e) {
			logger.error("MQ Msg producer shutdown error-->", e);
		}

	}

	/**
	 * The handler class is created by reflection, so it needs an accessible no-argument
	 * constructor and must extend AbstractZMQCheckHandler. Otherwise the cast or newInstance
	 * fails, and the general catch turns that into a BusiException with code 500.
	 */
	private TransactionProducer getProducer(String groupId,Class handlerClass) {
		if (zmqCfg.isEnabled()) {
			// The group id is checked only when messaging is enabled; with messaging disabled,
			// null is returned whatever the id.
			if(groupId== null || groupId.isEmpty()){
				throw new BusiException("!!!!!! ProducerId is null or empty, a default groupId["+groupId+"] was generated");
			}
			Properties properties = new Properties();
			// 您在控制台创建的 Group ID
			properties.setProperty("GROUP_ID", groupId);
			//您在阿里云上的账号AccessKey。
			properties.setProperty("AccessKey", zmqCfg.getAccessKey());
			//您的密钥SecretKey。
			properties.setProperty("SecretKey", zmqCfg.getSecretKey());
			//设置发送超时时间，单位毫秒。
			properties.setProperty("SendMsgTimeoutMillis", zmqCfg.getProducerSendTimeout());
			//设置TCP接入域名
			properties.setProperty("NAMESRV_ADDR", zmqCfg.getGlobalNamesrvAddr());
			try{
				logger.info(" ############## Begin to create ZMQ Producer id@"+groupId);
				AbstractZMQCheckHandler abstractZMQCheckHandler = (AbstractZMQCheckHandler) handlerClass.newInstance();
				TransactionProducer producer =  ONSFactory.createTransactionProducer(properties,abstractZMQCheckHandler);
				producer.start();
				logger.info(" ############## ZMQ Producer id@"+groupId+" created success.");
				return producer;
			} catch (ONSClientException e) {
				logger.error("MQ Msg producer id@"+groupId+" created error-->", e);
				throw new BusiException("500", "MQ Msg producer id@"+groupId+" created error @" +DefaultZMQProducer.class);
			} catch (Exception e) {
				logger.error("MQ Msg producer id@"+groupId+" handler error-->", e);
				throw new BusiException("500", "MQ Msg producer id@"+groupId+" handler error @" +DefaultZMQProducer.class);
			}
		} else {
			return null;
		}
	}

	/**
	 * The checker registered on the producer and the handler built here are separate instances, so
	 * fields set during execute are not seen by check. Any exception during send is logged and
	 * null is returned, so callers must treat null as failure.
	 */
	public SendResult sendMessage(TransactionProducer transactionProducer,final NrosMQMessage nrosMQMessage,Class handlerClass,Object args) throws ONSClientException{
		try{
			AbstractZMQCheckHandler abstractZMQCheckHandler = (AbstractZMQCheckHandler) handlerClass.newInstance();
			SendResult sendResult = transactionProducer.send(nrosMQMessage.getMqMessage(), new LocalTransactionExecuter() {
				@Override
				public TransactionStatus execute(Message msg, Object arg) {
					final String msgId = msg.getMsgID();
					HashUtil.crc32Code(msg.getBody());
					TransactionStatus transactionStatus = TransactionStatus.Unknow;
					try{
						boolean isCommit = abstractZMQCheckHandler.execbusinessService(nrosMQMessage,args);
						if(isCommit){
							transactionStatus = TransactionStatus.CommitTransaction;
						}else{
							transactionStatus = TransactionStatus.RollbackTransaction;
						}
					}catch(Exception e){
						logger.error("Message Id:{}", msgId, e);
					}
					logger.warn("Message Id:{}transactionStatus:{}", msgId, transactionStatus.name());
					return transactionStatus;
				}
			}, null);
			return sendResult;
		} catch (Exception e) {
			logger.error(new Date() + " Send mq message failed. Topic is:" + nrosMQMessage.getMsgId() + e.getMessage(), e);
		}
		return null;
	}

}
