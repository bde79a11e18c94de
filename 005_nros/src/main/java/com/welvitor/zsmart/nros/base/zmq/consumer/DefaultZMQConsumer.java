/*
 * At startup, when isConsumerEnabled is true, builds one ONS consumer for the group from
 * getGroupId, subscribes each entry of getConsumers to a handler bean, and starts it only after
 * all subscriptions are made. Any failure to create or subscribe a handler, or to start, is logged
 * and rethrown as BusiException from this @PostConstruct method, which fails creation of this
 * bean. Unlike DefaultTZMQConsumer it sets no MaxReconsumeTimes, so the client's own default
 * applies.
 */
package com.welvitor.zsmart.nros.base.zmq.consumer;

import com.aliyun.openservices.ons.api.Consumer;
import com.aliyun.openservices.ons.api.ONSFactory;
import com.aliyun.openservices.ons.api.PropertyKeyConst;
import com.aliyun.openservices.ons.api.exception.ONSClientException;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.zmq.config.ConsumerConfig;
import com.welvitor.zsmart.nros.base.zmq.config.ZMQConfig;

import java.util.List;
import java.util.Properties;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.stereotype.Component;

@Component
public class DefaultZMQConsumer {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ZMQConfig zmqCfg;

    @Autowired
    private AutowireCapableBeanFactory beanFactory;

    @PostConstruct
    public void init() throws BusiException {
        if (zmqCfg.isConsumerEnabled()) {
            Properties properties = new Properties();
            properties.setProperty(PropertyKeyConst.GROUP_ID, zmqCfg.getGroupId());

            properties.setProperty(PropertyKeyConst.AccessKey, zmqCfg.getAccessKey());
            properties.setProperty(PropertyKeyConst.SecretKey, zmqCfg.getSecretKey());
            properties.setProperty(PropertyKeyConst.SendMsgTimeoutMillis, zmqCfg.getProducerSendTimeout());
            properties.setProperty(PropertyKeyConst.NAMESRV_ADDR, zmqCfg.getGlobalNamesrvAddr());
            // The consumer is created before the loop, and every topic below shares this single
            // instance and group.
            Consumer consumer = ONSFactory.createConsumer(properties);
            List<ConsumerConfig> ccList = zmqCfg.getConsumers();
            for (ConsumerConfig cc : ccList) {
                logger.info(" MQ Msg consumer topic@" + cc.getTopic());
                try {
                    // The handler is created as a bean of the program, so its @Autowired fields are
                    // filled; handlerClass must name a class extending AbstractZMQHandler.
                    AbstractZMQHandler handler = (AbstractZMQHandler) beanFactory.createBean(Class.forName(cc.getHandlerClass()));
                    // With "*" as the tag expression, every tag on the topic reaches the handler,
                    // and the handler itself must filter by tag if needed.
                    consumer.subscribe(cc.getTopic(), "*", handler);
                    logger.info(" MQ Msg consumer handlerClass@" + cc.getHandlerClass());
                } catch (Exception e) {
                    logger.error("MQ Msg consumer topic@" + cc.getTopic() + " handler error-->", e);
                    throw new BusiException("500", "MQ Msg consumer id@" + zmqCfg.getGroupId() + " handler error @" + DefaultZMQConsumer.class);
                }
            }
            try {
                // Started only after the loop finishes, so all subscriptions are in place before
                // the first message arrives.
                consumer.start();
                logger.info(" ############## ZMQ consumer created success.");
            } catch (ONSClientException e) {
                logger.error("MQ Msg consumer id@" + zmqCfg.getGroupId() + " created error-->", e);
                throw new BusiException("500", "MQ Msg consumer id@" + zmqCfg.getGroupId() + " created error @" + DefaultZMQConsumer.class);
            }
            logger.info("rocketMq Client start success");
        }
    }
}
