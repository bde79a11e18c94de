/*
 * Defines the two sync modes, exclusive (1) and shared (2). It offers lookups of a name or a
 * constant by code, and each lookup returns null when the code is unknown.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

public enum SyncTypeEnum {
    ALONE_SYNC_TYPE("独享", 1),
    SHARE_SYNC_TYPE("共享", 2);

    // 成员变量
    private String name;
    private int value;

    // 构造方法
    private SyncTypeEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        for (SyncTypeEnum c : SyncTypeEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * getEnum and fromValue find the same constant for the codes 1 and 2, but only fromValue
     * accepts a boxed Integer and tolerates null.
     */
    public static SyncTypeEnum getEnum(int value) {
        for (SyncTypeEnum c : SyncTypeEnum.values()) {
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

    public static SyncTypeEnum fromValue(Integer value) {
        for (SyncTypeEnum c : values()) {
            // Autoboxing turns getValue() into an Integer, so equals compares by value;
            // fromValue(2) returns SHARE_SYNC_TYPE.
            if (value != null && value.equals(c.getValue())) {
                return c;
            }
        }
        return null;
    }
}
