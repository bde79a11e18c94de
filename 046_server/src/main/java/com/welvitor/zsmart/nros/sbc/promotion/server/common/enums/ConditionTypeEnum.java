/*
 * Condition kinds keyed by string code: "0" means no condition, "1" an amount threshold and "2" a
 * quantity threshold. getState returns the code and getName the label.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 条件类型
 */
public enum ConditionTypeEnum {
    NO_CONDITION("0", "无条件"),
    AMT("1", "满金额"),
    QUANTITY("2", "满件数");

    private final String state;
    private final String name;

    ConditionTypeEnum(String state, String name) {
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
