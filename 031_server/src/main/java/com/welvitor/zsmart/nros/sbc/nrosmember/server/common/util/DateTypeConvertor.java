/*
 * Converts between text and Date by trying three patterns in turn: seconds precision first, then
 * date only, then minute precision. Formatting back goes through DateUtil's default pattern.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util;

import com.welvitor.zsmart.nros.base.util.DateUtil;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * <pre>
 * 将字符串转为日期类型
 * </pre>
 *
 */
public class DateTypeConvertor {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    private static final String DATE_TIME_SECOND_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public Date strToDate(String date) {
        // Null, empty or whitespace-only text yields null without any parsing.
        if (StringUtils.isBlank(date)) {
            return null;
        }
        Date nrosDate;
        try {
            nrosDate = DateUtil.strToDate(date,DATE_TIME_SECOND_FORMAT);
        } catch (Exception e) {
            try {
                nrosDate = DateUtil.strToDate(date, DATE_FORMAT);
            } catch (Exception e1) {
                // Only the first two attempts are caught, so whatever this last attempt throws
                // reaches the caller.
                nrosDate = DateUtil.strToDate(date, DATE_TIME_FORMAT);
            }
        }

        return nrosDate;
    }

    public String dateToStr(Date date) {
        if (date == null) {
            return null;
        }
        return DateUtil.dateToStr(date);
    }
}
