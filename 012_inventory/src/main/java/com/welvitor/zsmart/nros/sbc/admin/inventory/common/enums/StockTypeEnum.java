/*
 * Maps the five stock quantity kinds to codes 1 to 5, each with a display name, and looks up a
 * name by its code.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

public enum StockTypeEnum {
    AVAILABLE_QTY_TYPE("可用库存", 1),
    LOCK_QTY_TYPE("锁定库存", 2),
    OUT_QTY_TYPE("出库库存", 3),
    SOLD_QTY_TYPE("已售库存", 4),
    ALLOCATION_QTY_TYPE("分配库存", 5);

    // 成员变量
    private String name;
    private int value;

    // 构造方法
    private StockTypeEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        // The first constant whose code equals the argument wins, and 0 or 6 return null.
        for (StockTypeEnum c : StockTypeEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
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
