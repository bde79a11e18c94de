/*
 * Maps the promotion run states "0", "1" and "2" to display names through getStateName. That name
 * differs from the getNameByState lookups of the coupon enums.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums;

public enum PromotionExecuteStateEnum {

    NOT_STARTED("0", "未开始"),
    IN_PROGRESS("1", "进行中"),
    FINISHED("2", "已结束");

    private final String state;
    private final String name;

    PromotionExecuteStateEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    public static String getStateName(String state) {
        for (PromotionExecuteStateEnum e : values()) {
            if (e.getState().equals(state)) {
                return e.getName();
            }
        }
        // Null for any other code or for null.
        return null;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
