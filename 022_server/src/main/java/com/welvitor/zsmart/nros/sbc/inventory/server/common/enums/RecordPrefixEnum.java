/*
 * Document kinds keyed by a short letter prefix instead of an integer code. getName reverses the
 * mapping, from prefix to label.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum RecordPrefixEnum {
    PURCHARSE("采购通知单", "CG"),
    ADJUST("调整单", "TZ"),
    ALLOT("调拨单", "DB"),
    REVIEW("盘点单", "PD"),
    OUT_WAREHOUSE("实仓出库", "OS"),
    IN_WAREHOUSE("实仓入库", "ES"),
    VM_IN("虚仓分配入库", "VE"),
    VM_OUT("虚仓分配出库", "VO"),
    VM_MOVE("虚仓移库", "VM"),
    SYNC_POS("同步POS单", "SP"),
    SYNC_POS_REQUIRE("门店POS要货单", "ST"),
    SYNC_POS_RETURN("门店POS退货单", "SR"),
    SYNC_WMS("仓库同步导入单", "SW"),
    SYNC_JDE("同步JDE", "SJ");


    // 成员变量
    private String name;
    /**
     * Every prefix here is two letters long and unique within this enum.
     */
    private String prefix;

    // 构造方法
    private RecordPrefixEnum(String name, String prefix) {
        this.name = name;
        this.prefix = prefix;
    }

    // 普通方法
    public static String getName(String prefix) {
        for (RecordPrefixEnum c : RecordPrefixEnum.values()) {
            if (c.getPrefix().equals(prefix)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }
}
