/*
 * Wraps BooleanEnum's flag conversion for use as a converter: a null Boolean maps to null, while a
 * null string maps to false.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums.BooleanEnum;

public class BooleanConvertor {
    public String booleanToString(Boolean value) {
        if (value == null) {
            return null;
        }
        return BooleanEnum.toString(value);
    }

    public Boolean stringToBoolean(String value) {
        if (value == null) {
            return false;
        }
        try {
            return BooleanEnum.toBoolean(value);
        } catch (Exception e) {
            return false;
        }
    }
}
