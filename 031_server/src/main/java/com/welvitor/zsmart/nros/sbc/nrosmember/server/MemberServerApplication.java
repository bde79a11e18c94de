/*
 * Boots the member service as a Spring Boot application. Component scanning covers both the shared
 * nros base package and this server package. MyBatis mapper interfaces are registered from
 * dao.mapper, and Feign clients from middleware.rpc.feign.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Start of the member server (trtmember).
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.sbc.nrosmember.server"})
@MapperScan("com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper")
@EnableFeignClients("com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign")
public class MemberServerApplication {

    public static void main(String[] args) {
        SpringApplication.run(MemberServerApplication.class, args);
    }
}
