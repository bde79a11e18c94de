package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

/**
 * The RestTemplate that the inventory service posts to the POS cloud with.
 */
@Configuration
public class RestTemplateConfig {

    @Bean
    public RestTemplate restTemplate() {
        // This is a plain instance: no timeouts or converters beyond RestTemplate's defaults are
        // set here.
        return new RestTemplate();
    }
}
