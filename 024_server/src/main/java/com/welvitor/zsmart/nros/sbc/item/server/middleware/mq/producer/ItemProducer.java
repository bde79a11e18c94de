/*
 * Pre-send check handler for outgoing queue messages. Both hooks only write log lines and return
 * true whatever happens, so every message passes the check. execbusinessService also logs the
 * producer context serialized to JSON.
 */
package com.welvitor.zsmart.nros.sbc.item.server.middleware.mq.producer;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.AbstractZMQCheckHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * mq生产校验
 */
public class ItemProducer extends AbstractZMQCheckHandler {
    /**
     * The slf4j logger for this class
     */
    protected final static Logger logger = LoggerFactory.getLogger(ItemProducer.class);

    @Override
    public boolean execbusinessService(NrosMQMessage nrosMQMessage, Object producerContext) {
        try {
            logger.info("ItemProducer execbusinessService start.");
            // The context is rendered with fastjson's JSON.toJSON, which lets an arbitrary object
            // be logged without knowing its type.
            logger.info("producerContext ->." + JSON.toJSON(producerContext));
        } catch (BusiException e) {
            logger.error("ItemProducer.execbusinessService exception: {}", e.getMessage());
        }
        // Returns true even after a caught BusiException, so a logging failure never blocks the
        // send.
        return true;
    }

    @Override
    public boolean checkBusinesses(NrosMQMessage nrosMQMessage) {
        try {
            logger.info("ItemProducer execbusinessService start.");

        } catch (BusiException e) {
            logger.error("ItemProducer.execbusinessService exception: {}", e.getMessage());
        }
        // Unconditionally true, so this check accepts every message.
        return true;
    }
}
