/*
 * Maps the application status codes "0" and "1" to their disabled and enabled labels, each
 * constant storing its code as state and its label as name.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

/**
 * APP状态枚举类
 */
public enum AppStatusEnum {
    DISABLE("0", "停用"),
    ENABLE("1", "启用");

    private String name;
    private String state;

    AppStatusEnum(String state, String name) {
        this.name = name;
        this.state = state;
    }

    /**
     * Matches on state only and returns that constant's label; the name argument plays no part,
     * and a null or unknown state gives null.
     */
    private static String getStateName(String name, String state) {
        for (AppStatusEnum e : AppStatusEnum.values()) {
            if (e.getState().equals(state)) {
                return e.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
