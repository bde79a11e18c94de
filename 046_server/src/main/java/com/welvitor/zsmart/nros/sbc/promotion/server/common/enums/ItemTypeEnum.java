/*
 * Order line kinds: gift "1" or exchange "2". getState returns the string code and getName its
 * label.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 商品行类型
 */
public enum ItemTypeEnum {
    GIFT("1", "赠品"),
    EXCHANGE("2", "换购");

    private final String state;
    private final String name;

    ItemTypeEnum(String state, String name) {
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
