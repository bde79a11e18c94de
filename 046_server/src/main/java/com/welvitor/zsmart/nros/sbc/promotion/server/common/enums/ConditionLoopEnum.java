/*
 * Whether a condition repeats: UN_LOOP has the string code "0" and LOOP has "1". getState returns
 * that code and getName its label.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 条件是否循环
 */
public enum ConditionLoopEnum {
    UN_LOOP("0", "不循环"),
    LOOP("1", "循环");

    private final String state;
    private final String name;

    ConditionLoopEnum(String state, String name) {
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
