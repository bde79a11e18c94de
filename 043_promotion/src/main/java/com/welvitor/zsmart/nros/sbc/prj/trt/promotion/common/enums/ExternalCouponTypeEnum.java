/*
 * Maps external coupon type codes to display labels and to internal CouponTypeEnum codes; both
 * static lookups compare the given string with each constant's current state.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums;

/**
 * 描述:
 * 外部优惠券类型枚举类
 */
public enum ExternalCouponTypeEnum {

    // 定义券类型枚举，券类型：外部券类型
    DISCOUNT("DISCOUNT", "满折券"),
    CASH("CASH", "满减券"),
    GIFT("GIFT", "满赠券");


    private String state;

    /**
     * CASH maps to REDUCE, while DISCOUNT and GIFT map to the internal types of the same name; a
     * null or unknown code returns null.
     */
    public static String convertCouponTypeEnum(String state) {
        if(CASH.getState().equals(state)) {
            return CouponTypeEnum.REDUCE.getState();
        } else if (DISCOUNT.getState().equals(state)) {
            return CouponTypeEnum.DISCOUNT.getState();
        } else if (GIFT.getState().equals(state)) {
            return CouponTypeEnum.GIFT.getState();
        }

        return null;
    }

    private String name;

    ExternalCouponTypeEnum(String state, String name) {
        this.name = name;
        this.state = state;
    }

    public static String getNameByState(String state) {
        for (ExternalCouponTypeEnum c : ExternalCouponTypeEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    /**
     * Enum constants are shared single instances, so a change here alters what both lookups match
     * for every caller.
     */
    public void setState(String state) {
        this.state = state;
    }
}
