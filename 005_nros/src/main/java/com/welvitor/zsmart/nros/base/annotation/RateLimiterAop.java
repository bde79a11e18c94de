package com.welvitor.zsmart.nros.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * Lets the method run once per intervalTime for the same SpEL key; a repeated call inside the
 * interval fails with the error code in value (RateLimiterAspect).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RateLimiterAop {

    /**
     * Error code published when the call comes too soon.
     */
    String value();

    /**
     * SpEL over the method arguments. Empty means one interval shared by every call of the method,
     * whatever the arguments.
     */
    String key() default "";

    /**
     * Cut to whole seconds in timeUnit, never below one: 500 milliseconds still blocks for 1
     * second.
     */
    long intervalTime() default 1;

    TimeUnit timeUnit() default TimeUnit.SECONDS;
}
