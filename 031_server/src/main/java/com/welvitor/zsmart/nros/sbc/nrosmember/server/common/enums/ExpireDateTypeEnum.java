package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums;

/**
 * 过期日期计算方式：DEADLINE 领取后 X 年的指定日期，PAST_DAYS 领取后 X 天
 */
public enum ExpireDateTypeEnum {
    /**
     * Each code equals its constant name, so name() and getState() agree.
     */
    DEADLINE("DEADLINE"), PAST_DAYS("PAST_DAYS");

    private final String state;

    ExpireDateTypeEnum(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
