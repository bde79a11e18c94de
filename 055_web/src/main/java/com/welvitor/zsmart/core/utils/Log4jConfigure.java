package com.welvitor.zsmart.core.utils;

import org.apache.log4j.PropertyConfigurator;

/** log4j set-up from a properties file. */
public final class Log4jConfigure {

    private Log4jConfigure() {
    }

    /** Makes ${name} usable in the log4j properties file. */
    public static void initParamForLog4j(String name, String value) {
        // Run this before initLog4j, since ${name} is replaced when the file is read.
        System.setProperty(name, value);
    }

    /** Loads the file when it exists and reloads it when it changes, checking every refreshMillis. */
    public static void initLog4j(String location, long refreshMillis) {
        // A missing file is skipped without error; configureAndWatch starts a thread that rereads
        // the file every refreshMillis.
        if (new java.io.File(location).isFile()) {
            PropertyConfigurator.configureAndWatch(location, refreshMillis);
        }
    }
}
