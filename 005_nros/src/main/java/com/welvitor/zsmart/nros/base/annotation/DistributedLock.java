package com.welvitor.zsmart.nros.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runs the method under a Redis lock named lockName (default: the method) plus the value of the
 * SpEL key over the arguments. When the lock is held elsewhere the call fails with the error
 * code in value (DistributedLockAspect).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DistributedLock {

    /**
     * Error code published when the lock is taken.
     */
    String value();

    /**
     * SpEL over the method arguments, e.g. "#param.id".
     */
    String key() default "";

    /**
     * Name part of the lock key. Empty means Class.method of the annotated method, so two methods
     * share one lock only when they give the same explicit name.
     */
    String lockName() default "";

    /**
     * Seconds after which a lock left by a dead holder expires.
     */
    long expireSeconds() default 60;
}
