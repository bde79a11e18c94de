/*
 * Names the two reverse sync kinds by integer code: 1 for refund only and 2 for return goods and
 * refund.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Kind of a reverse order sync: money only, or goods and money.
 */
public enum ReversePayBackTypeEnum {
    PAY_BACK("仅退款", 1),
    RETURN_GOODS("退货退款", 2);

    private String name;
    private Integer state;

    ReversePayBackTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Returns the display name for 1 or 2. Any other value, null included, matches no constant and
     * gives null, so callers must handle a null name.
     */
    public static String getName(Integer state) {
        for (ReversePayBackTypeEnum c : ReversePayBackTypeEnum.values()) {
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
