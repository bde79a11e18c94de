/*
 * Two-valued flag that maps 1 and 0 to display names.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

/**
 * Yes/no flags of the inventory pages, e.g. whether a warehouse may go negative.
 */
public enum CommonStatusEnum {
    YES(1, "是"),
    NO(0, "否");

    private Integer value;
    private String name;

    CommonStatusEnum(Integer value, String name) {
        this.value = value;
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * c.value.equals(value) keeps a null argument from throwing: it returns null, as does any
     * value other than 1 or 0.
     */
    public static CommonStatusEnum fromValue(Integer value) {
        for (CommonStatusEnum c : values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        return null;
    }
}
