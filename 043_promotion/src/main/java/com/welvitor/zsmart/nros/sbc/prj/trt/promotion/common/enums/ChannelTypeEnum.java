/*
 * Maps the promotion centre's channel codes, the strings "1" to "8", to display names.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums;

/**
 * Sales channels a coupon may be used in, as the promotion centre codes them.
 */
public enum ChannelTypeEnum {
    OMO("1", "OMO商城渠道"),
    NEW("2", "新分销渠道"),
    STORE("3", "新零售门店要货渠道"),
    FOOD("4", "云餐饮"),
    HOS("5", "云医馆"),
    JDE("6", "JDE"),
    ONE_FOOD("7", "一号店订餐"),
    CLOUD_POS("8", "云POS");

    private final String state;
    private final String name;

    ChannelTypeEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    /**
     * Scans all constants in order; "3" gives STORE's name, while an unknown code or null gives
     * null, since equals(null) is false.
     */
    public static String getNameByState(String state) {
        for (ChannelTypeEnum c : values()) {
            if (c.state.equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
