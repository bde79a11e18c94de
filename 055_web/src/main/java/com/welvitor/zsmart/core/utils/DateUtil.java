package com.welvitor.zsmart.core.utils;

import com.welvitor.zsmart.core.exception.BaseAppException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Date helpers; text dates are yyyy-MM-dd or yyyy-MM-dd HH:mm:ss. */
public final class DateUtil {

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

    public static final String DEFAULT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    public static String date2String(Date date, String format) {
        // A new format is made per call because SimpleDateFormat is not thread-safe.
        return date == null ? null : new SimpleDateFormat(format).format(date);
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return date2String(new Date(), DEFAULT_DATE_FORMAT);
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getStandardNowTime() {
        return date2String(new Date(), DEFAULT_TIME_FORMAT);
    }

    public static java.sql.Date getNowDate() {
        // The value includes the current time of day.
        return new java.sql.Date(System.currentTimeMillis());
    }

    /** A java.sql.Date holding the full instant (time of day included). */
    public static java.sql.Date dateToSqlDate(Date date) {
        return date == null ? null : new java.sql.Date(date.getTime());
    }

    /** Parses yyyy-MM-dd or yyyy-MM-dd HH:mm:ss; null or empty text gives null. */
    public static java.sql.Date string2SQLDate(String text) throws BaseAppException {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        String s = text.trim();
        try {
            // More than 10 characters selects the time format. Parsing is lenient, so month 13
            // rolls into the next year.
            return dateToSqlDate(new SimpleDateFormat(s.length() > 10 ? DEFAULT_TIME_FORMAT : DEFAULT_DATE_FORMAT).parse(s));
        } catch (ParseException e) {
            throw new BaseAppException("S-DATE-00001", "Not a date: " + text);
        }
    }
}
