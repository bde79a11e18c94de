/*
 * Starts the OAuth Spring Boot service, scanning components in both the shared base package and
 * this server's package, binding MyBatis mappers of the dao.mapper package to the bean named
 * sqlSessionFactory, and registering with service discovery.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * OAuth server: port 8108, context path /nrosapi/oauth/v1.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.sbc.oauth.server"})
@MapperScan(basePackages = "com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper", sqlSessionFactoryRef = "sqlSessionFactory")
@EnableDiscoveryClient
public class OauthApplication {
    public static void main(String[] args) {
        SpringApplication.run(OauthApplication.class, args);
    }
}
