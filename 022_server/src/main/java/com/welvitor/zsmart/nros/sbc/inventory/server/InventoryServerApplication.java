/*
 * Starts the inventory server as a Spring Boot application that scans both the shared base package
 * and the server package for beans, registers MyBatis mappers from the dao.mapper package, enables
 * Feign clients from the rpc proxy package and registers with service discovery.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Inventory server (trtinventory): port 8101, context path /nrosapi/inventory/v1.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.sbc.inventory.server"})
@MapperScan("com.welvitor.zsmart.nros.sbc.inventory.server.dao.mapper")
@EnableFeignClients("com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy")
@EnableDiscoveryClient
public class InventoryServerApplication {
    public static void main(String[] args) {
        SpringApplication.run(InventoryServerApplication.class, args);
    }
}
