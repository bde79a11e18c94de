package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Stage of the trade at which a split config applies; state is stored on the config row.
 */
public enum SplitStageEnum {
    NO_PAY("支付前", 1),
    NO_SHIP("发货前", 2);

    private String name;
    private Integer state;

    SplitStageEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Same as getNameFromValue: the display name for a stored state.
     */
    public static String getName(Integer state) {
        return getNameFromValue(state);
    }

    /** Constant name of the stored state, or null. */
    public static String getEnumFromValue(Integer state) {
        for (SplitStageEnum c : SplitStageEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name();
            }
        }
        return null;
    }

    /**
     * An unknown or null state returns null. Integer.equals compares by value, so any boxed code
     * matches.
     */
    public static String getNameFromValue(Integer state) {
        for (SplitStageEnum c : SplitStageEnum.values()) {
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
