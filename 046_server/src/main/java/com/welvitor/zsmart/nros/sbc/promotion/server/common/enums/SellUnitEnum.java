/*
 * Sell units, coded as Short rather than String; STANDARD is 1. Compare the boxed code with
 * equals, because == on Short tests object identity.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 销售单位, compared with the order line's Short sellUnit.
 */
public enum SellUnitEnum {
    STANDARD((short) 1, "标准单位");

    private final Short state;
    private final String name;

    SellUnitEnum(Short state, String name) {
        this.state = state;
        this.name = name;
    }

    public Short getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
