/*
 * Promotion kinds by scope: "1" single goods, "2" whole order and "3" freight. getState returns
 * the string code and getName its label.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 促销类型
 */
public enum PromotionTypeEnum {
    SINGLE("1", "单品类"),
    ORDER("2", "订单类"),
    TRANSPORT_FARE("3", "运费类");

    private final String state;
    private final String name;

    PromotionTypeEnum(String state, String name) {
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
