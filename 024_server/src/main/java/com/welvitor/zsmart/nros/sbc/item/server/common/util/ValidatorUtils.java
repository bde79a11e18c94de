package com.welvitor.zsmart.nros.sbc.item.server.common.util;

import static com.welvitor.zsmart.nros.base.exception.ExceptionHandler.publish;

import java.util.Set;
import java.util.stream.Collectors;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Bean validation of an object; the messages of all failed constraints are raised as one business error.
 */
public class ValidatorUtils {
    /**
     * Built once and shared, because Bean Validation Validator instances are thread-safe.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    public static void validateEntity(Object object) {
        Set<ConstraintViolation<Object>> violations = VALIDATOR.validate(object);
        if (!violations.isEmpty()) {
            // Joins all messages with ';' under code -1; for example, two failures give "name
            // required;price invalid".
            publish("-1", violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.joining(";")));
        }
    }
}
