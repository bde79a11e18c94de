package com.welvitor.zsmart.nros.base.aop;

import com.welvitor.zsmart.nros.base.annotation.RateLimiterAop;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * Puts @RateLimiterAop in force: the first call for a key opens an interval, kept in Redis,
 * within which further calls for that key are refused.
 */
@Aspect
@Component
public class RateLimiterAspect {

    private final CacheUtils cacheUtils;

    public RateLimiterAspect(CacheUtils cacheUtils) {
        this.cacheUtils = cacheUtils;
    }

    @Around("@annotation(limiter)")
    public Object around(ProceedingJoinPoint point, RateLimiterAop limiter) throws Throwable {
        String key = LockKeys.of("NROSRATE:", null, limiter.key(), point);
        // toSeconds truncates, and Math.max keeps the expiry at one second or more: 500 ms gives
        // 1, 90 s gives 90.
        long seconds = Math.max(1, limiter.timeUnit().toSeconds(limiter.intervalTime()));
        // The key is never removed, only left to expire, so the interval counts from the first
        // call's start, not its end.
        if (!cacheUtils.setIfAbsent(key, System.currentTimeMillis(), seconds)) {
            ExceptionHandler.publish(limiter.value(), "{} 操作过于频繁，请稍后再试", key);
        }
        return point.proceed();
    }
}
