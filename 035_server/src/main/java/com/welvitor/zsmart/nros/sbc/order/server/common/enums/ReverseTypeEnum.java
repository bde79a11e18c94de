/*
 * Codes a reverse order's scope: 0 covers the whole order and 1 goes line by line, each with a
 * display name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Whether a reverse order covers the whole order or single lines (TradeConstants.WHOLE_REVERSE,
 * PART_REVERSE).
 */
public enum ReverseTypeEnum {
    ALL("整单退", 0),
    LINE("按行退", 1);

    private String name;
    private Integer state;

    ReverseTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * A state of 0 is a real code here (ALL) and returns its name. Null or any value other than 0
     * and 1 gives null.
     */
    public static String getName(Integer state) {
        for (ReverseTypeEnum c : ReverseTypeEnum.values()) {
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
