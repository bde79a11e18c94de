/*
 * Starts the promotion server as a Spring Boot application. It scans both the shared base package
 * and the server package, binds each MyBatis mapper under dao.mapper to the sqlSessionFactory
 * bean, and registers with service discovery.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * Promotion server trtpromotion: port 8106, context path /nrosapi/promotion/v1.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.sbc.promotion.server"})
@MapperScan(basePackages = "com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper", sqlSessionFactoryRef = "sqlSessionFactory")
@EnableDiscoveryClient
public class PromotionApplication {
    // Startup fails if no bean named sqlSessionFactory exists, because the mapper scan refers to
    // it by that name.
    public static void main(String[] args) {
        SpringApplication.run(PromotionApplication.class, args);
    }
}
