/*
 * Maps the integer codes 0, 1 and 2 of a front record sub-type to display names. Both static
 * lookups scan values() linearly and return null for an unknown code.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

public enum RealWarehouseFrontRecordSubTypeEnum {
    REVIEW_INIT("期初盘点", 0),
    REVIEW_PART("部分盘点", 1),
    REVIEW_ALL("全部盘点", 2);

    // 成员变量
    private String name;
    private int value;

    // 构造方法
    private RealWarehouseFrontRecordSubTypeEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        for (RealWarehouseFrontRecordSubTypeEnum c : RealWarehouseFrontRecordSubTypeEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * Same scan as getName, but it returns the constant itself. Callers must null-check it before
     * calling getName or getValue.
     */
    public static RealWarehouseFrontRecordSubTypeEnum getEnum(int value) {
        for (RealWarehouseFrontRecordSubTypeEnum c : RealWarehouseFrontRecordSubTypeEnum.values()) {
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
