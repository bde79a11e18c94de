/*
 * Actions recorded against a coupon instance, with codes "1" to "6". The actions come in pairs:
 * each odd code (receive, lock, check) is undone by the next even code.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 操作动作
 */
public enum OperActionEnum {
    RECEIVE("1", "领取"),
    CANCEL_RECEIVE("2", "撤销领取"),
    LOCK("3", "锁定"),
    UNLOCK("4", "解锁"),
    CHECK("5", "核销"),
    CANCEL_CHECK("6", "撤销核销");

    private final String state;
    private final String name;

    OperActionEnum(String state, String name) {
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
