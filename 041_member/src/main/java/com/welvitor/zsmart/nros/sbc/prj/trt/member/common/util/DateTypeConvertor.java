/*
 * Converts member birthdays between String and Date for the mapper. Text is parsed against several
 * fixed patterns and dates are formatted with DateUtil's default layout; blank or null input maps
 * to null in both directions.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.common.util;

import com.welvitor.zsmart.nros.base.util.DateUtil;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class DateTypeConvertor {

    private static final String DATE_TIME_SECOND_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * string to date
     * @param date
     * @return
     */
    public Date strToDate(String date) {

        // Blank covers null, empty and whitespace-only strings.
        if(StringUtils.isBlank(date)){
            return null;
        }
        // Patterns are tried in the order seconds, date-only, minutes. Each catch falls through to
        // the next pattern, and only the last attempt's exception escapes to the caller.
        try {
            //"yyyy-MM-dd HH:mm:ss"
            return DateUtil.strToDate(date, DATE_TIME_SECOND_FORMAT);
        }catch (Exception e1){
            try{
                //"yyyy-MM-dd"
                return DateUtil.strToDate(date, DATE_FORMAT);
            }catch (Exception e2){
                //"yyyy-MM-dd HH:mm"
                return DateUtil.strToDate(date, DATE_TIME_FORMAT);
            }

        }

    }


    public String dateToStr(Date date) {

        if(date == null){
            return null;
        }

        return DateUtil.dateToStr(date);
    }



}
