/*
 * Turns a throwable's printed stack trace, including its causes, into one string for logs or
 * messages.
 */
package com.welvitor.zsmart.nros.base.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * @description Exception helpers.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static String getStackTrace(Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
