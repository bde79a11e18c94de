/*
 * Wires session handling into Spring MVC: the redisSessionManager bean builds the manager on the
 * Redis connection and passes it to SessionUtils.inject, and addInterceptors registers one
 * AccessCheckInterceptor. The interceptor receives providers rather than beans, so it reaches the
 * manager and the cache only while a request is handled.
 */
package com.welvitor.zsmart.nros.base.config;

import com.welvitor.zsmart.nros.base.interceptor.AccessCheckInterceptor;
import com.welvitor.zsmart.nros.base.session.RedisSessionManager;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Creates the Redis session manager, hands it to SessionUtils, and puts the session and app
 * secret checks in front of every controller.
 */
@Configuration
public class SessionConfig implements WebMvcConfigurer {

    /**
     * Kept as ObjectProvider because this configuration defines the manager bean itself; the bean
     * is resolved only when the interceptor asks for it.
     */
    private final ObjectProvider<RedisSessionManager> sessionManager;

    private final ObjectProvider<CacheUtils> cacheUtils;

    public SessionConfig(ObjectProvider<RedisSessionManager> sessionManager, ObjectProvider<CacheUtils> cacheUtils) {
        this.sessionManager = sessionManager;
        this.cacheUtils = cacheUtils;
    }

    @Bean
    public RedisSessionManager redisSessionManager(RedisConnectionFactory connectionFactory) {
        RedisSessionManager manager = new RedisSessionManager(connectionFactory);
        // Injecting at creation means SessionUtils holds the manager as soon as the bean exists,
        // before any request reaches the interceptor.
        SessionUtils.inject(manager);
        return manager;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Registered without path patterns, so it runs for every request that Spring MVC
        // dispatches.
        registry.addInterceptor(new AccessCheckInterceptor(sessionManager, cacheUtils));
    }
}
