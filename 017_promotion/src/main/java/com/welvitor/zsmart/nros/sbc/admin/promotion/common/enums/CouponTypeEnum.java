/*
 * Maps coupon type codes to display names. The codes run "1" to "4" and then "6", with no "5".
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums;

public enum CouponTypeEnum {

    DISCOUNT("1", "折扣券"),
    REDUCE("2", "满减券"),
    GIFT("3", "赠品券"),
    PURCHASE("4", "换购券"),
    FREIGHT("6", "运费券");

    private final String state;
    private final String name;

    CouponTypeEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    public static String getNameByState(String state) {
        for (CouponTypeEnum e : values()) {
            if (e.getState().equals(state)) {
                return e.getName();
            }
        }
        // Returned for an unknown or null code, including "5", which no constant uses.
        return null;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
