/*
 * Pairs the two item kinds with display names and codes 0 and 1. The static getName(Integer) walks
 * values() and returns the name whose code equals the argument.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.enums;

/**
 * Item kinds a logistics template applies to.
 */
public enum ItemTypeEnum {
    ITEM("普通商品", 0),
    COMPOSE("组合商品", 1);

    private String name;
    private Integer state;

    ItemTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    public static String getName(Integer state) {
        for (ItemTypeEnum c : ItemTypeEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        // Reached for any other code or for null, so getName(2) returns null.
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }
}
