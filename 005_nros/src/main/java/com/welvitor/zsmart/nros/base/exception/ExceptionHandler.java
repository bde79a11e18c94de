package com.welvitor.zsmart.nros.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.MessageFormatter;

/**
 * Raises business errors: every publish throws a BusiException with the given code. A message
 * may hold "{}" placeholders filled from the arguments; without a message the code and the
 * arguments make up the text.
 */
public final class ExceptionHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(ExceptionHandler.class);

    private ExceptionHandler() {
    }

    /**
     * The code serves as the message too.
     */
    public static void publish(String errorCode) {
        throw new BusiException(errorCode, errorCode);
    }

    public static void publish(String errorCode, String errorMsg) {
        throw new BusiException(errorCode, errorMsg == null ? errorCode : errorMsg);
    }

    public static void publish(String errorCode, String errorMsg, Throwable cause) {
        throw new BusiException(errorCode, errorMsg == null ? errorCode : errorMsg, cause);
    }

    /**
     * Example: ("E1", "{} busy", key) gives "key busy". With no message, ("E1", null, 5, 6) gives
     * "E1 [5, 6]". Arguments beyond the placeholders stay out of the text.
     */
    public static void publish(String errorCode, String errorMsg, Object... args) {
        String msg;
        if (errorMsg == null || errorMsg.isEmpty()) {
            msg = errorCode + (args == null || args.length == 0 ? "" : " " + java.util.Arrays.toString(args));
        } else {
            msg = MessageFormatter.arrayFormat(errorMsg, args).getMessage();
        }
        throw new BusiException(errorCode, msg);
    }

    public static void logErrorInfo(String msg, Throwable e) {
        LOGGER.error(msg, e);
    }
}
