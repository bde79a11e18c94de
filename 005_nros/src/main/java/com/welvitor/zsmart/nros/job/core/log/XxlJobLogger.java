/*
 * Writes job messages to the logger named nros-job: patterns at info level, exceptions at error
 * level.
 */
package com.welvitor.zsmart.nros.job.core.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Log of job runs ("{}" placeholders as in slf4j).
 */
public final class XxlJobLogger {

    private static final Logger LOGGER = LoggerFactory.getLogger("nros-job");

    private XxlJobLogger() {
    }

    public static void log(String pattern, Object... args) {
        LOGGER.info(pattern, args);
    }

    public static void log(Throwable e) {
        // Uses the exception's message as the log text, and that message may be null; the stack
        // trace is logged with it.
        LOGGER.error(e.getMessage(), e);
    }
}
