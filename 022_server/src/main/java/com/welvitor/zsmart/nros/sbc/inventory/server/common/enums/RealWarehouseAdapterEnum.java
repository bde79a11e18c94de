/*
 * Maps an integer split-order flag, 1 or 0, to a constant with a Chinese display label. Its static
 * lookups scan all constants by that code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum RealWarehouseAdapterEnum {
    IS_SPLITORDER("已拆单", 1),
    NOT_SPLITORDER("未拆单", 0);

    // 成员变量
    private String name;
    /**
     * Numeric code as stored or exchanged; both static lookups compare against it with ==.
     */
    private int value;

    // 构造方法
    private RealWarehouseAdapterEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        for (RealWarehouseAdapterEnum c : RealWarehouseAdapterEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * Does the same linear scan as getName but returns the constant itself: getEnum(1) gives
     * IS_SPLITORDER, getEnum(0) gives NOT_SPLITORDER, and any other int such as 2 gives null, so
     * callers must check the result.
     */
    public static RealWarehouseAdapterEnum getEnum(int value) {
        for (RealWarehouseAdapterEnum c : RealWarehouseAdapterEnum.values()) {
            if (c.getValue() == value) {
                return c;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
