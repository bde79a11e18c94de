package com.welvitor.zsmart.nros.sbc.inventory.server.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/***
 * 乐观锁重试
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LockRetry {
    // 定义重试次数，默认3次
    int retryTimes() default 3;
}
