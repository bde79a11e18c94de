/*
 * Holds a shared date pattern giving year and month only.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.constatnts;

public class DateConstant {
    /**
     * Pattern without day, so text parses to the month's first day.
     */
    public static final String DATE_FORMAT_STRING = "yyyy-MM";

}
