/*
 * Wraps one log4j Logger and passes each call straight to it, with one extra error method that
 * formats a {0}-style pattern through MessageFormat before logging.
 */
package com.welvitor.zsmart.core.utils;

import org.apache.log4j.Logger;

/** The framework's logger, handing on to log4j. */
public final class ZSmartLogger {

    private final Logger logger;

    private ZSmartLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * Each call builds a new wrapper, but log4j hands back the same Logger for the same class
     * name.
     */
    public static ZSmartLogger getLogger(Class<?> clazz) {
        return new ZSmartLogger(Logger.getLogger(clazz));
    }

    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    public void debug(Object msg) {
        logger.debug(msg);
    }

    public void debug(Object msg, Throwable t) {
        logger.debug(msg, t);
    }

    public void info(Object msg) {
        logger.info(msg);
    }

    public void info(Object msg, Throwable t) {
        logger.info(msg, t);
    }

    public void warn(Object msg) {
        logger.warn(msg);
    }

    public void warn(Object msg, Throwable t) {
        logger.warn(msg, t);
    }

    public void error(Object msg) {
        logger.error(msg);
    }

    /** Logs the pattern with {0}, {1}, ... replaced by the arguments. */
    public void error(String pattern, Object... args) {
        // A String-plus-Throwable call still reaches error(Object, Throwable), and a lone String
        // reaches error(Object), because Java prefers fixed-arity overloads over varargs; so
        // error("x {0}", 5) logs "x 5", while error("x {0}") logs the braces unchanged.
        logger.error(java.text.MessageFormat.format(pattern, args));
    }

    public void error(Object msg, Throwable t) {
        logger.error(msg, t);
    }
}
