/*
 * Registers the primary Feign encoder. It is a form encoder that handles form and multipart bodies
 * such as file uploads, and it passes any other body to a SpringEncoder built on the application's
 * HTTP message converters.
 */
package com.welvitor.zsmart.nros.base.config;

import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * 上传文件的feign配置
 */

@Configuration
public class MultipartSupportConfig {

    /**
     * The ObjectFactory defers the lookup of the converters until the encoder first needs them.
     */
    @Autowired
    private ObjectFactory<HttpMessageConverters> messageConverters;

    @Bean(name = "springFormEncoder")
    @Primary
    public SpringFormEncoder feignFormEncoder() {
        return new SpringFormEncoder(new SpringEncoder(messageConverters));
    }

}
