/*
 * Activity types, each pairing a string code from "1" to "5" with a Chinese display name; getState
 * returns the code and getName the label.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 活动类型
 */
public enum ActiveTypeEnum {
    SINGLE("1", "单品"),
    ORDER("2", "订单"),
    FREIGHT("3", "运费"),
    COUPON("4", "优惠券"),
    FREIGHT_COUPON("5", "运费券");

    private final String state;
    private final String name;

    ActiveTypeEnum(String state, String name) {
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
