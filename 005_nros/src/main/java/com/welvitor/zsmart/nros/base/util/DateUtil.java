/*
 * Formats, parses and shifts java.util.Date values with SimpleDateFormat and Calendar, using the
 * JVM's default time zone and locale. The getNow and getCurrent helpers all format a fresh Date
 * through dateToStr. Day shifts go through addDays. strToDate chooses its pattern from the length
 * of the text and trims it before parsing. A new SimpleDateFormat is built on every call, so no
 * formatter instance is shared between threads.
 */
package com.welvitor.zsmart.nros.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @description 日期工具类
 */
public final class DateUtil {

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

    public static final String DEFAULT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    public static Date getNow() {
        return new Date();
    }

    public static String getNow(String format) {
        return dateToStr(new Date(), format);
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        return getNow(DEFAULT_DATE_FORMAT);
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getCurrentDateTime() {
        return getNow(DEFAULT_TIME_FORMAT);
    }

    public static String getCurrentYear() {
        return getNow("yyyy");
    }

    public static String getCurrentMonth() {
        return getNow("MM");
    }

    public static String getCurrentDay() {
        return getNow("dd");
    }

    /**
     * Moves the current instant back one calendar day and keeps the time of day, so the pattern
     * decides whether the time is shown.
     */
    public static String getYesterday(String format) {
        return dateToStr(addDays(new Date(), -1), format);
    }

    public static Date getTomorrow() {
        return addDays(new Date(), 1);
    }

    /**
     * Now in milliseconds as text.
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Same as getNow(format): unlike getTimestamp(), it returns formatted text, not milliseconds.
     */
    public static String getTimestamp(String format) {
        return getNow(format);
    }

    /**
     * Midnight at the start of the day of date.
     */
    public static Date getDateZero(Date date) {
        // Uses the default time zone, so the result is midnight in that zone; the Date passed in
        // is not changed.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * Month counts from 1; out-of-range fields roll over (day 0 is the last day of the previous
     * month).
     */
    public static Date getDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // clear() first zeroes every field, including milliseconds, which set(...) would otherwise
        // leave at the current value. For example, month 3 with day 0 gives the last day of month
        // 2.
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTime();
    }

    public static Date getEndDateByYear(Date date, int years) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add clamps the day to the length of the target month, so the 29th of February
        // plus one year gives the 28th.
        c.add(Calendar.YEAR, years);
        return c.getTime();
    }

    public static Date getEndDateByDay(Date date, int days) {
        return addDays(date, days);
    }

    /**
     * Negative when d1 is before d2, 0 when equal, positive when after.
     */
    public static int compareDate(Date d1, Date d2) {
        return d1.compareTo(d2);
    }

    public static String dateToStr(Date date) {
        return dateToStr(date, DEFAULT_TIME_FORMAT);
    }

    public static String dateToStr(Date date, String format) {
        // A null date gives null; an invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        return date == null ? null : new SimpleDateFormat(format).format(date);
    }

    /**
     * Reads yyyy-MM-dd HH:mm:ss, or yyyy-MM-dd when the text has no time.
     */
    public static Date strToDate(String str) {
        if (str == null) {
            return null;
        }
        // The date pattern is 10 characters long, so trimmed text of up to 10 characters, such as
        // a bare yyyy-MM-dd value, is read as a date and anything longer as a date-time. Blank
        // text then yields null in the overload below.
        return strToDate(str, str.trim().length() <= DEFAULT_DATE_FORMAT.length() ? DEFAULT_DATE_FORMAT : DEFAULT_TIME_FORMAT);
    }

    public static Date strToDate(String str, String format) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing, and parse(String) may stop before the end of the text.
            return new SimpleDateFormat(format).parse(str.trim());
        } catch (ParseException e) {
            // The checked ParseException becomes an unchecked IllegalArgumentException that
            // carries both the text and the pattern.
            throw new IllegalArgumentException("日期格式错误: " + str + " (" + format + ")", e);
        }
    }

    private static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Adding to DAY_OF_MONTH carries into the month and year, so the last day of a month plus
        // 1 is the first day of the next month.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }
}
