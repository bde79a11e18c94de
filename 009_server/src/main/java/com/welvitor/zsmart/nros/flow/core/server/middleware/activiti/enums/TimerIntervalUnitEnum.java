package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums;

/**
 * Interval units of a timer node: value as the designer sends it, code as the ISO 8601 duration
 * letter. Values up to 2 are time units (written after "T").
 */
public enum TimerIntervalUnitEnum {
    SECOND(0, "S"),
    MINUTE(1, "M"),
    HOUR(2, "H"),
    DAY(3, "D"),
    WEEK(4, "W"),
    /**
     * Shares "M" with MINUTE, and only the "T" tells them apart: 5 minutes is PT5M, 5 months is
     * P5M.
     */
    MONTH(5, "M"),
    YEAR(6, "Y");

    private final Integer value;

    private final String code;

    TimerIntervalUnitEnum(Integer value, String code) {
        this.value = value;
        this.code = code;
    }

    public Integer getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for a null or unmatched value, so callers must check before calling getCode.
     */
    public static TimerIntervalUnitEnum getByValue(Integer value) {
        for (TimerIntervalUnitEnum unit : values()) {
            if (unit.value.equals(value)) {
                return unit;
            }
        }
        return null;
    }
}
