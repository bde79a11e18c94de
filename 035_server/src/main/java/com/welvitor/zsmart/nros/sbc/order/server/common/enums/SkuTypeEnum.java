/*
 * Codes an order line's SKU type: 0 for an ordinary item and 1 for a combination item, each with a
 * display name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * SKU type of an order line.
 */
public enum SkuTypeEnum {
    ORDINARY("普通商品", 0),
    COMBINATION("组合商品", 1);

    private String name;
    private Integer state;

    SkuTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * A state of 0 is valid (ORDINARY) and returns its name. Null or any value other than 0 and 1
     * gives null.
     */
    public static String getName(Integer state) {
        for (SkuTypeEnum c : SkuTypeEnum.values()) {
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
