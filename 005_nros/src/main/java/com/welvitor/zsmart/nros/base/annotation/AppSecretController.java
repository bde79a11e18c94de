package com.welvitor.zsmart.nros.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller whose requests need a registered app key and secret granted the API (checked by AccessCheckInterceptor, else 403).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RestController
public @interface AppSecretController {

    @AliasFor(annotation = RestController.class)
    String value() default "";
}
