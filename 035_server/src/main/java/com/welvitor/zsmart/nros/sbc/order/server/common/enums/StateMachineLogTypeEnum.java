/*
 * Codes a state machine log row's kind as a string, "EVENT" or "ACTION", each paired with a
 * display name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Kind of a state machine log row.
 */
public enum StateMachineLogTypeEnum {
    STATE_EVENT("事件", "EVENT"),
    STATE_ACTION("动作", "ACTION");

    private String name;
    private String state;

    StateMachineLogTypeEnum(String name, String state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Uses String.equals, so the match is case-sensitive: "EVENT" finds a name, while "event" or
     * null returns null.
     */
    public static String getName(String state) {
        for (StateMachineLogTypeEnum c : StateMachineLogTypeEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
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
