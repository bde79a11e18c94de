/*
 * Registers a Spring aspect bean that holds a class logger and declares no pointcuts or advice.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.aspect;

import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class TestInterceptor{
    private static final Logger log = LoggerFactory.getLogger(TestInterceptor.class);

}
