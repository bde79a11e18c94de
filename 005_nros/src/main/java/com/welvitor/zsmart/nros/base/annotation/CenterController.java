package com.welvitor.zsmart.nros.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller of a center, called by the other centers (Feign, user passed in the userId/userName headers): no session needed.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RestController
public @interface CenterController {

    @AliasFor(annotation = RestController.class)
    String value() default "";
}
