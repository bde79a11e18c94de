/*
 * Wraps every method annotated with LockRetry in a retry loop. The advice reads retryTimes from
 * the annotation, runs the method, and on any Exception runs it again until the attempt count
 * passes that limit. On the last failure it logs the cause and calls ExceptionHandler.publish,
 * then rethrows the caught exception if publish returns.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.aspect;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.annotation.LockRetry;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@Aspect
public class LockRetryAspect {
    private static final Logger log = LoggerFactory.getLogger(LockRetryAspect.class);
    /**
     * Limit for the current call, overwritten from the annotation at the start of each advice run,
     * before the loop reads it.
     */
    private int maxRetries;

    public LockRetryAspect() {
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Pointcut("@annotation(com.welvitor.zsmart.nros.sbc.inventory.server.common.annotation.LockRetry)")
    public void lockRetry() {
    }

    @Around("lockRetry()")
    @Transactional(rollbackFor = Exception.class)
    public Object retryHandler(ProceedingJoinPoint point) throws Throwable {
        MethodSignature msg = (MethodSignature) point.getSignature();
        Object target = point.getTarget();
        // Resolves the method on the target's runtime class by name and parameter types, so the
        // LockRetry read on the next line is the one on that class's public method.
        Method currentMethod = target.getClass().getMethod(msg.getName(), msg.getParameterTypes());
        LockRetry annotation = currentMethod.getAnnotation(LockRetry.class);
        setMaxRetries(annotation.retryTimes());
        int numAttempts = 0;
        // With retryTimes 3, attempts 1 to 3 fail and retry, and attempt 4 fails with 4 > 3 and
        // ends the loop, so the method runs at most four times.
        while (true) {
            ++numAttempts;
            try {
                return point.proceed();
            } catch (Exception ex) {
                if (numAttempts > maxRetries) {
                    // Once the limit is passed, the original cause is logged and the failure is
                    // handed to ExceptionHandler.publish.
                    log.error(" === 重试结束=====" + numAttempts + "次", ex);
                    ExceptionHandler.publish("", "服务内部错误-重试结束");
                } else {
                    log.info(" === 正在重试=====" + numAttempts + "次");
                }
                // If publish returns without throwing, the caught exception is rethrown.
                if (numAttempts > maxRetries) {
                    throw ex;
                }
            }
        }
    }

}
