/*
 * How a coupon's validity is set: "1" is a fixed end date and "2" is a number of days counted from
 * receipt. getState returns the code.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 有效期类型
 */
public enum ValidTimeTypeEnum {
    END_DATE("1", "固定日期"),
    DAYS_AFTER_RECEIVE("2", "领取后天数");

    private final String state;
    private final String name;

    ValidTimeTypeEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
