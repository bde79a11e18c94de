/*
 * Converts between dates and text with a new SimpleDateFormat per call, so no formatter is shared
 * across threads.
 */
package com.welvitor.zsmart.jdbc.qdb.util;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting between driver values and the protocol's text form.
 */
public abstract class DateUtil {

    public static String date2String(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static java.sql.Date string2SQLDate(String value, String pattern) throws SQLException {
        try {
            // A parse failure becomes a SQLException naming the value and pattern; parse may
            // accept text that matches only at its start.
            return new java.sql.Date(new SimpleDateFormat(pattern).parse(value).getTime());
        } catch (ParseException e) {
            throw new SQLException("Invalid date value [" + value + "] for pattern " + pattern, e);
        }
    }
}
