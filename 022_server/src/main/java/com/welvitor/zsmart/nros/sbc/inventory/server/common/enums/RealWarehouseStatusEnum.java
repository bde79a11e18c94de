/*
 * Real warehouse status codes 0, 1 and 2 with Chinese labels, resolved from an int by a linear
 * scan of the constants.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum RealWarehouseStatusEnum {
    INIT_STATUS("初始", 0),
    AVAILABLE_STATUS("启用", 1),
    UNAVAILABLE_STATUS("停用", 2);

    // 成员变量
    private String name;
    /**
     * Compared with == in both lookups. Each constant's code is unique, so a code identifies
     * exactly one status.
     */
    private int value;

    // 构造方法
    private RealWarehouseStatusEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        for (RealWarehouseStatusEnum c : RealWarehouseStatusEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * getEnum(1) returns AVAILABLE_STATUS. A code outside 0 to 2, such as -1, returns null, so
     * callers that switch on the result must handle null.
     */
    public static RealWarehouseStatusEnum getEnum(int value) {
        for (RealWarehouseStatusEnum c : RealWarehouseStatusEnum.values()) {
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
