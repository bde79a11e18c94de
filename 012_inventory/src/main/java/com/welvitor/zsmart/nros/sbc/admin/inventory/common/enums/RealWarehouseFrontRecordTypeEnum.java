/*
 * Maps front record type codes 1 to 9 to display names, one constant per code. Static lookups from
 * a code to its name or its constant return null outside that range.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

import io.swagger.annotations.ApiModel;

/**
 * Swagger's ApiModel annotation only labels this enum in generated API docs. It has no effect on
 * the lookups.
 */
@ApiModel(value = "前置单据类型", description = "前置单据类型枚举")
public enum RealWarehouseFrontRecordTypeEnum {
    REVIEW_FRONT("盘点单", 1),
    ALLOT_FRONT("调拨单", 2),
    ADJUST_FRONT("调整单", 3),
    PURCHASE_FRONT("采购通知单", 4),
    SHOP_POS_SALE_FRONT("门店POS销售单", 5),
    SHOP_POS_REFUND_FRONT("门店POS退货单", 6),
    SHOP_PURCHASE_FRONT("门店采购单", 7),
    CHANNEL_SALE_FRONT("线上销售订单", 8),
    INIT_REVIEW_FRONT("期初盘点单", 9);

    // 成员变量
    private String name;
    private int value;

    // 构造方法
    private RealWarehouseFrontRecordTypeEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        for (RealWarehouseFrontRecordTypeEnum c : RealWarehouseFrontRecordTypeEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    public static RealWarehouseFrontRecordTypeEnum getEnum(int value) {
        for (RealWarehouseFrontRecordTypeEnum c : RealWarehouseFrontRecordTypeEnum.values()) {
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
