/*
 * Serves DistributedLockAspect and RateLimiterAspect alike, which differ only in prefix and in
 * whether a name is given; the parser and the name discoverer are shared static instances reused
 * for every key.
 */
package com.welvitor.zsmart.nros.base.aop;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.context.expression.MethodBasedEvaluationContext;
import org.springframework.core.DefaultParameterNameDiscoverer;
import org.springframework.expression.spel.standard.SpelExpressionParser;

/**
 * Redis key of a locked or rate-limited call: prefix, name (default Class.method) and the value
 * of the SpEL key over the arguments.
 */
final class LockKeys {

    private static final SpelExpressionParser PARSER = new SpelExpressionParser();

    private static final DefaultParameterNameDiscoverer NAMES = new DefaultParameterNameDiscoverer();

    private LockKeys() {
    }

    static String of(String prefix, String name, String spelKey, ProceedingJoinPoint point) {
        Method method = ((MethodSignature) point.getSignature()).getMethod();
        StringBuilder key = new StringBuilder(prefix);
        // Example: prefix NROSLOCK:, an empty name and method OrderService.submit give
        // NROSLOCK:OrderService.submit.
        key.append(name == null || name.isEmpty() ? method.getDeclaringClass().getSimpleName() + "." + method.getName() : name);
        if (spelKey != null && !spelKey.isEmpty()) {
            // The context exposes the arguments by parameter name, so "#param" resolves only when
            // the names can be discovered; the positional forms #p0 and #a0 work either way.
            MethodBasedEvaluationContext context =
                new MethodBasedEvaluationContext(point.getTarget(), method, point.getArgs(), NAMES);
            // Example: key "#param.id" with id 42 appends ":42", giving
            // NROSLOCK:OrderService.submit:42; a null result appends "null".
            key.append(':').append(PARSER.parseExpression(spelKey).getValue(context));
        }
        return key.toString();
    }
}
