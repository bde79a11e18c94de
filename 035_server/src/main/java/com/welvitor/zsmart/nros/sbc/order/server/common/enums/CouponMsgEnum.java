/*
 * Maps coupon message codes 1 and 2 to the labels of CONSUME and CANCEL_CONSUME.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Type of a coupon message sent to the promotion server.
 */
public enum CouponMsgEnum {
    CONSUME("核销", 1),
    CANCEL_CONSUME("取消核销", 2);

    private String name;
    private Integer state;

    CouponMsgEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Returns the label of the first constant whose code equals state: getName(2) gives
     * CANCEL_CONSUME's label, and any other code, or null, gives null.
     */
    public static String getName(Integer state) {
        for (CouponMsgEnum c : CouponMsgEnum.values()) {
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
