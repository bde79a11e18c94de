/*
 * Spring Boot entry point of the statement service. Component scanning covers the shared base
 * package as well as the statement server package, MyBatis mappers are bound to the bean named
 * sqlSessionFactory, and Feign clients are taken from the feign proxy package. The service also
 * registers with discovery.
 */
package com.welvitor.zsmart.nros.sbc.statement.server;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Statement server: port 8107, context path /nrosapi/statement/v1.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.sbc.statement.server"})
@MapperScan(basePackages = "com.welvitor.zsmart.nros.sbc.statement.server.dao.mapper", sqlSessionFactoryRef = "sqlSessionFactory")
@EnableFeignClients("com.welvitor.zsmart.nros.sbc.statement.server.domain.feign.proxy")
@EnableDiscoveryClient
public class StatementApplication {
    public static void main(String[] args) {
        SpringApplication.run(StatementApplication.class, args);
    }
}
