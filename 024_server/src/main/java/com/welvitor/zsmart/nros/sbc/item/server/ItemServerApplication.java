/*
 * Boots the item server as a Spring Boot app that scans the shared base package and its own, maps
 * JPA entities and repositories from the server's domain and repository.db packages, and turns on
 * JPA auditing, caching, Feign proxies for base data and service discovery. Its one bean supplies
 * the auditor value that JPA auditing writes.
 */
package com.welvitor.zsmart.nros.sbc.item.server;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.common.session.SessionInfo;
import java.util.Optional;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * Item server (trtitem): port 8102, context path /nrosapi/item/v1.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.nros.base", "com.welvitor.zsmart.nros.sbc.item.server"})
@EntityScan("com.welvitor.zsmart.nros.sbc.item.server.domain")
@EnableJpaRepositories("com.welvitor.zsmart.nros.sbc.item.server.repository.db")
@EnableJpaAuditing
@EnableCaching
@EnableFeignClients("com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.proxy")
@EnableDiscoveryClient
public class ItemServerApplication {

    public static void main(String[] args) {
        SpringApplication.run(ItemServerApplication.class, args);
    }

    /** creator / modifier of the entities: {"user_id": id} of the session user, {} without a session. */
    @Bean
    public AuditorAware<JSONObject> auditorAware() {
        // A fresh JSONObject is built on each call, so no two entities share one auditor object.
        return () -> {
            JSONObject user = new JSONObject();
            SessionInfo info = SessionUtils.getSessionInfo();
            if (info != null && info.getUserId() != null) {
                // The id is stored as text, so a user id of 42 becomes "42".
                user.put("user_id", info.getUserId().toString());
            }
            // Optional.of is never empty, so auditing always gets a value; without a session user
            // that value is an empty object.
            return Optional.of(user);
        };
    }
}
