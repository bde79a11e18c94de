package com.welvitor.zsmart.core.utils;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

/** Next values of database sequences, and the next free value of a numeric key column. */
public final class SeqUtil {

    private SeqUtil() {
    }

    public static SeqUtil getBackServiceDBUtil() {
        return new SeqUtil();
    }

    /** The sequences of the database that the dict's caller works on (the one configured database). */
    public static SeqUtil getDBUtil(DynamicDict dict) {
        return new SeqUtil();
    }

    public String stringValue(String sequence) throws BaseAppException {
        // Oracle syntax; every call uses up a value, even when the caller then discards it.
        return new Base().query_string("S-SEQ-00001", "SELECT " + sequence + ".NEXTVAL FROM DUAL");
    }

    public Long longValue(String sequence) throws BaseAppException {
        // The sequence's text must be a whole number, or Long.valueOf throws
        // NumberFormatException.
        return Long.valueOf(stringValue(sequence));
    }

    /** One more than the column's largest value, 1 for an empty table. */
    public Long getMaxValue(String table, String column) throws BaseAppException {
        // NVL turns the null MAX of an empty table into 0, so the result is 1.
        return Long.valueOf(new Base().query_long("S-SEQ-00002",
                "SELECT NVL(MAX(" + column + "), 0) + 1 FROM " + table, null));
    }
}
