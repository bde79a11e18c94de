/*
 * Switch states of a promotion: "0" in design, "1" enabled and "2" disabled, as string codes from
 * getState. These are separate from the time-based PromotionExecuteStateEnum.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 促销状态
 */
public enum PromotionStateEnum {
    IN_DESIGN("0", "设计中"),
    ENABLE("1", "启用"),
    DISABLE("2", "停用");

    private final String state;
    private final String name;

    PromotionStateEnum(String state, String name) {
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
