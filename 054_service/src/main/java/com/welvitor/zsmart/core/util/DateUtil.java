package com.welvitor.zsmart.core.util;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date conversions of the core framework.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** Parses "yyyy-MM-dd" (anything after the date, such as a time, is ignored) into an SQL date. */
    public static Date formatSQLDate(String text) {
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
            // parses leniently, so an out-of-range month or day rolls over instead of failing. The
            // result is midnight in the JVM time zone. A null text throws NullPointerException.
            return new Date(new SimpleDateFormat("yyyy-MM-dd").parse(text.trim()).getTime());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date (yyyy-MM-dd): " + text, e);
        }
    }
}
