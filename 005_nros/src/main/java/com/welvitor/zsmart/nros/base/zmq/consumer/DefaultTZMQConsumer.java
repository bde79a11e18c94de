/*
 * At startup, when isTconsumerEnabled is true, builds one ONS consumer for the group from
 * getTgroupId, subscribes each entry of getTconsumers to a handler bean, and then starts the
 * consumer. All subscriptions happen before start. A handler that cannot be created or subscribed,
 * or a failed start, raises BusiException from this @PostConstruct method, which fails creation of
 * this bean. It differs from DefaultZMQConsumer only in its group, its topic list and the extra
 * MaxReconsumeTimes setting.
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
public class DefaultTZMQConsumer {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ZMQConfig zmqCfg;

    @Autowired
    private AutowireCapableBeanFactory beanFactory;

    @PostConstruct
    public void init() throws BusiException {
        if (zmqCfg.isTconsumerEnabled()) {
            Properties properties = new Properties();
            properties.setProperty(PropertyKeyConst.GROUP_ID, zmqCfg.getTgroupId());

            properties.setProperty(PropertyKeyConst.AccessKey, zmqCfg.getAccessKey());
            properties.setProperty(PropertyKeyConst.SecretKey, zmqCfg.getSecretKey());
            properties.setProperty(PropertyKeyConst.SendMsgTimeoutMillis, zmqCfg.getProducerSendTimeout());
            // Uses put rather than setProperty, so the value keeps the type that getReconsumeTimes
            // returns. This setting caps how often ReconsumeLater from AbstractZMQHandler leads to
            // another delivery.
            properties.put(PropertyKeyConst.MaxReconsumeTimes, zmqCfg.getReconsumeTimes());
            properties.setProperty(PropertyKeyConst.NAMESRV_ADDR, zmqCfg.getGlobalNamesrvAddr());
            Consumer consumer = ONSFactory.createConsumer(properties);
            List<ConsumerConfig> ccList = zmqCfg.getTconsumers();
            for (ConsumerConfig cc : ccList) {
                logger.info(" MQ Msg consumer topic@" + cc.getTopic());
                try {
                    // createBean builds the handler with its @Autowired fields filled. A class
                    // that does not extend AbstractZMQHandler fails the cast and lands in the
                    // catch below.
                    AbstractZMQHandler handler = (AbstractZMQHandler) beanFactory.createBean(Class.forName(cc.getHandlerClass()));
                    // The tag expression "*" routes every tag of the topic to this handler.
                    consumer.subscribe(cc.getTopic(), "*", handler);
                    logger.info(" MQ Msg consumer handlerClass@" + cc.getHandlerClass());
                } catch (Exception e) {
                    logger.error("MQ Msg consumer topic@" + cc.getTopic() + " handler error-->", e);
                    throw new BusiException("500", "MQ Msg consumer id@" + zmqCfg.getGroupId() + " handler error @" + DefaultTZMQConsumer.class);
                }
            }
            try {
                // start comes after the loop because every subscription must be registered before
                // the consumer runs.
                consumer.start();
                logger.info(" ############## ZMQ consumer created success.");
            } catch (ONSClientException e) {
                logger.error("MQ Msg consumer id@" + zmqCfg.getGroupId() + " created error-->", e);
                throw new BusiException("500", "MQ Msg consumer id@" + zmqCfg.getGroupId() + " created error @" + DefaultTZMQConsumer.class);
            }
            logger.info("rocketMq Client start success");
        }
    }
}
