/*
 * Settles transactional messages that the broker asks about again after the first send. check
 * turns the raw message into an NrosMQMessage and, when a user id is present, logs whether that
 * user has a valid session. It then passes the message to the subclass's checkBusinesses: true
 * commits, false rolls back. Any exception also rolls back. Subclasses also supply
 * execbusinessService, which DefaultTZMQProducer calls once per send to run the local transaction.
 */
package com.welvitor.zsmart.nros.base.zmq.producer;

import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.transaction.LocalTransactionChecker;
import com.aliyun.openservices.ons.api.transaction.TransactionStatus;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract public class AbstractZMQCheckHandler implements LocalTransactionChecker {
	protected Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public TransactionStatus check(Message msg) {
		final String msgId = msg.getMsgID();
		logger.info("#########ZMQHandler Check msg-->" + msg.getTopic() + " " + msg.getTag() + " " + new String(msg.getBody(), Charset.forName("UTF-8")));
		NrosMQMessage nrosMsg = null;
		try {
			nrosMsg = NrosMQMessage.convertFromMQMessage(msg);
			if (null != nrosMsg.getUserId()) {
				logger.info("#########ZMQHandler Check msg hasValidSessionByUserId ->." + SessionUtils.hasValidSessionByUserId(nrosMsg.getUserId() + ""));
			}
			// Unknow is only a starting value; one of the two branches below always replaces it
			// before the return.
			TransactionStatus transactionStatus = TransactionStatus.Unknow;
			boolean isCommit = this.checkBusinesses(nrosMsg);
			if (isCommit) {
				transactionStatus = TransactionStatus.CommitTransaction;
			} else {
				transactionStatus = TransactionStatus.RollbackTransaction;
			}

			logger.info("Send mq message success! Topic is:" + nrosMsg.getMqMessage().getTopic());
			logger.warn("Message Id:{}transactionStatus:{}", msgId, transactionStatus.name());
			return transactionStatus;
		} catch (BusiException e) {
			logger.error(e.toString());
			return TransactionStatus.RollbackTransaction;
		} catch (Exception e) {
			logger.error("Message Id:{}", msgId, e);
			return TransactionStatus.RollbackTransaction;
		}
	}

	/**
	 * args is the object given to DefaultTZMQProducer.sendMessage and is passed through unchanged.
	 */
	abstract public boolean execbusinessService(NrosMQMessage msg,Object args);
	abstract public boolean checkBusinesses(NrosMQMessage msg);
}
