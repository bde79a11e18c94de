/*
 * Boots the admin service as a servlet-based Spring Boot application with service discovery and
 * Feign clients enabled; main delegates to start, which runs the context and keeps it in a static
 * field.
 */
package com.welvitor.zsmart.nros.sbc.admin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.Banner;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Components are picked up from both the shared base package and the admin package, so beans from
 * either can be injected here.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base",
        "com.welvitor.zsmart.nros.sbc.admin"})
@EnableFeignClients(basePackages = "com.welvitor.zsmart.nros.sbc.admin")
@EnableDiscoveryClient
public class NrosadminApplication extends SpringBootServletInitializer {
    private static final Logger logger = LoggerFactory.getLogger(NrosadminApplication.class);
    /**
     * application context
     */
    private static ConfigurableApplicationContext applicationContext = null;

    /**
     * start application
     *
     * @param args
     */
    public static void start(String[] args) {
        applicationContext = new SpringApplicationBuilder(NrosadminApplication.class)
                .web(WebApplicationType.SERVLET).bannerMode(Banner.Mode.OFF).run(args);
        // Closes the stored context when the JVM exits, so beans get their shutdown callbacks even
        // without an explicit close call.
        applicationContext.registerShutdownHook();
    }

    /**
     * main
     *
     * @param args
     */
    public static void main(String[] args) {
        start(args);
    }

}
