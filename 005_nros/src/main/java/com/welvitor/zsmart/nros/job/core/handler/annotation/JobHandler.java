/*
 * Marks an IJobHandler class with the name that JobExecutor compares with the scheduler's
 * executorHandler.
 */
package com.welvitor.zsmart.nros.job.core.handler.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names an IJobHandler bean for the scheduler.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface JobHandler {

    /**
     * When left empty, the handler matches only an empty executorHandler name.
     */
    String value() default "";
}
