/*
 * Binds settings under the zmq prefix into a Spring bean covering producers, plain consumers and
 * transactional consumers. Lombok's generated setters let Spring fill the fields, and list entries
 * carry per-consumer settings.
 */
package com.welvitor.zsmart.nros.base.zmq.config;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * The bean is registered when the zmq.enabled property is "true" or absent; that check reads the
 * property itself, not the enabled field's default.
 */
@Configuration
@ConfigurationProperties(prefix = "zmq")
@ConditionalOnProperty(value = "zmq.enabled", havingValue = "true", matchIfMissing = true)
@Data
public class ZMQConfig {
    private boolean enabled = false;

    /*
     * consumer
     * */
    private boolean consumerEnabled = false;

    private String groupId = "GID_nros_daily";

    private String tgroupId = "GID_nros_daily";

    private String globalNamesrvAddr = "http://10.45.40.220:9876";

    private String producerSendTimeout = "5000";

    private String accessKey = "YOUR_ACCESS_KEY";

    private String secretKey = "YOUR_SECRET_KEY";

    /*
     * tconsumer
     * */
    private boolean tconsumerEnabled = false;
    // 失败重试次数
    private String reconsumeTimes = "3";

    //自定义消费者配置
    private List<ConsumerConfig> consumers = new ArrayList<>();

    //事务消息消费者配置
    private List<ConsumerConfig> tconsumers = new ArrayList<>();


}
