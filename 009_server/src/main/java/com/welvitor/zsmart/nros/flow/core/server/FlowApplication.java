/*
 * Boots the flow server. Components are scanned in the shared base package and in the server
 * package, and MyBatis mappers come from dao.mapper, bound to the bean named sqlSessionFactory.
 * Feign clients come from middleware.rpc, and the application registers with service discovery.
 */
package com.welvitor.zsmart.nros.flow.core.server;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Flow (approval) server on Activiti: port 8109, context path /nrosapi/flow/v1.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.flow.core.server"})
@MapperScan(basePackages = "com.welvitor.zsmart.nros.flow.core.server.dao.mapper", sqlSessionFactoryRef = "sqlSessionFactory")
@EnableFeignClients("com.welvitor.zsmart.nros.flow.core.server.middleware.rpc")
@EnableDiscoveryClient
public class FlowApplication {
    public static void main(String[] args) {
        SpringApplication.run(FlowApplication.class, args);
    }
}
