/*
 * Provides two OSS clients on one endpoint, one with the main key pair and one with the public key
 * pair, both created only when nros.base.oss is true.
 */
package com.welvitor.zsmart.nros.base.config;

import com.aliyun.oss.OSSClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

@Component
@Configuration
public class OssConfig {

    private Logger logger = LoggerFactory.getLogger(OssConfig.class);
    @Value("${nros.oss.endpoint:http://oss-cn-shenzhen.aliyuncs.com}")
    private String OSS_END_POINT;
    @Value("${nros.oss.keyid:YOUR_ACCESS_KEY_ID}")
    private String OSS_ACCESS_KEY_ID;
    @Value("${nros.oss.keysecret:YOUR_ACCESS_KEY_SECRET}")
    private String OSS_ACCESS_KEY_SECRET;

    @Value("${nros.oss.public.keyid:YOUR_PUBLIC_ACCESS_KEY_ID}")
    private String OSS_PUBLIC_ACCESS_KEY_ID;
    @Value("${nros.oss.public.keysecret:YOUR_PUBLIC_ACCESS_KEY_SECRET}")
    private String OSS_PUBLIC_ACCESS_KEY_SECRET;

    /**
     * Defaults to false, in which case both bean methods return null instead of a client.
     */
    @Value("${nros.base.oss:false}")
    private boolean NROS_OSS;

    /**
     * Builds a new client from the injected endpoint and key fields; the log line marks when this
     * bean method runs.
     */
    @Bean
    public OSSClient ossClient() {
        logger.info("ossConfig config start->.");
        if(NROS_OSS) {
            return new OSSClient(OSS_END_POINT, OSS_ACCESS_KEY_ID, OSS_ACCESS_KEY_SECRET);
        } else {
            return null;
        }

    }

    @Bean
    public OSSClient publicOssClient() {
        logger.info("publicOssConfig config start->.");
        if(NROS_OSS) {
            return new OSSClient(OSS_END_POINT, OSS_PUBLIC_ACCESS_KEY_ID, OSS_PUBLIC_ACCESS_KEY_SECRET);
        } else {
            return null;
        }

    }
}
