package com.welvitor.zsmart.core.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger of the core framework, writing through SLF4J; messages take "{}" placeholders.
 */
public final class ZSmartLogger {

    private final Logger logger;

    private ZSmartLogger(Logger logger) {
        this.logger = logger;
    }

    public static ZSmartLogger getLogger(Class<?> clazz) {
        return new ZSmartLogger(LoggerFactory.getLogger(clazz));
    }

    public void debug(String msg, Object... args) {
        logger.debug(msg, args);
    }

    public void info(String msg, Object... args) {
        logger.info(msg, args);
    }

    /** A Throwable given as the last argument is logged with its stack trace. */
    public void error(String msg, Object... args) {
        logger.error(msg, args);
    }

    public void error(Throwable t) {
        // String.valueOf turns a null message into "null", so the stack trace is still logged.
        logger.error(String.valueOf(t.getMessage()), t);
    }
}
