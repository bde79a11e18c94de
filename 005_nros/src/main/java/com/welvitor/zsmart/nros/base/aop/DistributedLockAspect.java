/*
 * Wraps each method that carries DistributedLock: it builds the key through LockKeys, claims the
 * key in Redis with a random token, runs the method, and releases the key only if the key still
 * holds that token.
 */
package com.welvitor.zsmart.nros.base.aop;

import com.welvitor.zsmart.nros.base.annotation.DistributedLock;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;

import java.util.UUID;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * Puts @DistributedLock in force: one holder per key across all nodes, through Redis.
 */
@Aspect
@Component
public class DistributedLockAspect {

    private final CacheUtils cacheUtils;

    public DistributedLockAspect(CacheUtils cacheUtils) {
        this.cacheUtils = cacheUtils;
    }

    @Around("@annotation(lock)")
    public Object around(ProceedingJoinPoint point, DistributedLock lock) throws Throwable {
        String key = LockKeys.of("NROSLOCK:", lock.lockName(), lock.key(), point);
        String token = UUID.randomUUID().toString();
        // setIfAbsent fails when another holder owns the key, and publish then throws, so the
        // method never runs and the finally block below is never entered for a lock this call does
        // not own.
        if (!cacheUtils.setIfAbsent(key, token, lock.expireSeconds())) {
            ExceptionHandler.publish(lock.value(), "{} 正在处理中，请勿重复提交", key);
        }
        try {
            return point.proceed();
        } finally {
            // Comparing tokens keeps a call whose lock expired and was then claimed by another
            // caller from deleting that caller's lock.
            if (token.equals(cacheUtils.get(key))) {
                cacheUtils.remove(key);
            }
        }
    }
}
