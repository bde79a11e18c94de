/*
 * Labels the two virtual warehouse stock record kinds, the allocation-in record (1) and the
 * allocation-out record (2). It offers lookups of a name or a constant by code.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

public enum VirtualWarehouseStockRecordTypeEnum {
    VW_IN("分配入库单",1),
    VW_OUT("分配出库单",2);

    // 成员变量
    private String name;
    private int value;

    // 构造方法
    private VirtualWarehouseStockRecordTypeEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        // Any code other than 1 or 2, including 0, returns null, so callers must null-check before
        // showing the name.
        for (VirtualWarehouseStockRecordTypeEnum c : VirtualWarehouseStockRecordTypeEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * This takes a primitive int, so a boxed null passed from the caller would throw on unboxing
     * before the loop runs.
     */
    public static VirtualWarehouseStockRecordTypeEnum getEnum(int value) {
        for (VirtualWarehouseStockRecordTypeEnum c : VirtualWarehouseStockRecordTypeEnum.values()) {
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
