package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * Sell flag pushed to the channels when an item is put on (1) or taken off (0) a shelf.
 */
public enum SysFlagParamEnum {
    /**
     * The key is the flag value; the name is the display label.
     */
    UP_FLAG(1, "上架"),
    DOWN_FLAG(0, "下架");

    private final Integer key;
    private final String name;

    SysFlagParamEnum(Integer key, String name) {
        this.key = key;
        this.name = name;
    }

    public Integer getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
