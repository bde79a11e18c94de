/*
 * Boots a Spring Boot application that scans both the shared base package and the notify server
 * package for components, and registers every MyBatis mapper interface in the notify DAO mapper
 * package.
 */
package com.welvitor.zsmart.nros.sbc.notify.server;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Start of the notify server (trtnotify).
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.sbc.notify.server"})
@MapperScan("com.welvitor.zsmart.nros.sbc.notify.server.dao.mapper")
public class NotifyServerApplication {

    public static void main(String[] args) {
        SpringApplication.run(NotifyServerApplication.class, args);
    }
}
