/*
 * Codes a state machine log row's status: 0 initial, 1 success, 2 rolled back, each with a display
 * name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Status of a state machine log row.
 */
public enum StateMachineLogStatusEnum {
    INIT("初始", 0),
    SUCCESS("成功", 1),
    ROLLBACK("回滚", 2);

    private String name;
    private Integer state;

    StateMachineLogStatusEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Scans the constants in order; null or an unlisted state such as 3 matches nothing and
     * returns null.
     */
    public static String getName(Integer state) {
        for (StateMachineLogStatusEnum c : StateMachineLogStatusEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }
}
