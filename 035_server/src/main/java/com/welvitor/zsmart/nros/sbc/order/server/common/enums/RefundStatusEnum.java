/*
 * Holds the two refund status codes, 1 for goods being returned and 2 for refund complete, each
 * with a display name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Refund status of a reverse order.
 */
public enum RefundStatusEnum {
    RETURNGOODS("退货中", 1),
    REFUNDCOMPLETE("退款完成", 2);

    private String name;
    private Integer state;

    RefundStatusEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Scans the constants in order; a null state or any code other than 1 or 2 falls through to
     * null, since Integer.equals never matches null.
     */
    public static String getName(Integer state) {
        for (RefundStatusEnum c : RefundStatusEnum.values()) {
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
