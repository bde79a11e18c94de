/*
 * Maps promotion activity type codes to display labels, and each code string equals its constant's
 * name. The instance getName() returns the label, not Enum.name().
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Activity type of a promotion record (values as the promotion server names them).
 */
public enum ActivityTypeEnum {
    SINGLETCATEGORY("单品活动", "SINGLETCATEGORY"),
    ORDERCATEGORY("订单活动", "ORDERCATEGORY"),
    FREIGHTCATEGORY("运费活动", "FREIGHTCATEGORY"),
    COUPONSCATEGORY("优惠券", "COUPONSCATEGORY");

    private String name;
    private String state;

    ActivityTypeEnum(String name, String state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Scans values() in order: getName("ORDERCATEGORY") returns that constant's label, while null
     * or an unknown code returns null instead of throwing as valueOf would.
     */
    public static String getName(String state) {
        for (ActivityTypeEnum c : ActivityTypeEnum.values()) {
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
