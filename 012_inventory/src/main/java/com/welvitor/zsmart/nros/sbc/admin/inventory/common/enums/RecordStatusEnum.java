/*
 * Maps record status codes to display names. The codes are not contiguous: -1 means closed, 0 to 5
 * are the main states, and 41 and 51 are the in-progress out and in states.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

public enum RecordStatusEnum {
    CLOSED_STATUS("已关闭", -1),
    INIT_STATUS("待审核", 0),
    CHECKED_STATUS("已审核", 1),
    FINISHED_STATUS("已完成", 2),
    REJECT_STATUS("驳回", 3),
    OUTED_STATUS("已出库", 4),
    OUTING_STATUS("正在出库", 41),
    INED_STATUS("已入库", 5),
    INING_STATUS("正在入库", 51);

    // 成员变量
    private String name;
    private int value;

    // 构造方法
    private RecordStatusEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        // This is a linear scan, so an unused code such as 6 returns null and callers must handle
        // a missing name.
        for (RecordStatusEnum c : RecordStatusEnum.values()) {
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
