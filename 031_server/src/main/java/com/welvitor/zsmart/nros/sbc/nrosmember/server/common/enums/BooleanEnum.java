/*
 * Translates between Boolean values and the one-letter flags "T" and "F"; a null Boolean becomes
 * null, while null, empty or any text other than T reads back as false.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums;

/**
 * <pre>
 * true 转枚举
 * false 转枚举
 * </pre>
 *
 */
public enum BooleanEnum {
    /**
     * 实例化true
     */
    TRUE("T"), FALSE("F");

    private String value;

    BooleanEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static String toString(Boolean value) {
        if (value == null) {
            return null;
        }
        // The Boolean text is upper-cased so that true becomes "TRUE" and matches the TRUE
        // constant's name.
        return BooleanEnum.valueOf(Boolean.toString(value).toUpperCase()).getValue();
    }

    public static Boolean toBoolean(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        // The comparison ignores case, so "t" also reads as true.
        return BooleanEnum.TRUE.getValue().equalsIgnoreCase(name);
    }
}
