/*
 * Starts the order server as a Spring Boot application. Scanning covers the shared base package
 * and the order server package. MyBatis mappers come from dao.mapper and are bound to the
 * sqlSessionFactory bean, Feign clients come from the rpc package, and caching, @Async execution
 * and discovery registration are switched on.
 */
package com.welvitor.zsmart.nros.sbc.order.server;

import com.welvitor.zsmart.nros.base.interceptor.AutoInFieldInterceptor;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * Order server: port 8105, context path /nrosapi/order/v1.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.sbc.order.server"})
@MapperScan(basePackages = "com.welvitor.zsmart.nros.sbc.order.server.dao.mapper", sqlSessionFactoryRef = "sqlSessionFactory")
@EnableFeignClients("com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin")
@EnableDiscoveryClient
@EnableCaching
@EnableAsync
public class OrderApplication {
    // Passes the command-line arguments to Spring, so properties can be overridden at launch.
    public static void main(String[] args) {
        SpringApplication.run(OrderApplication.class, args);
    }

    /** Fills status, creation and modification fields of inserted and updated rows. */
    @Bean
    public AutoInFieldInterceptor autoInFieldInterceptor() {
        // This @Bean method is proxied, so the context holds one interceptor instance however
        // often it is called.
        return new AutoInFieldInterceptor();
    }
}
