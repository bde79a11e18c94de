/*
 * Enumerates record types for stock movements in a physical warehouse, each with a display name
 * and an int code, and getName and getEnum resolve a code by scanning values(). Outbound kinds are
 * declared first and inbound ones after, with their codes interleaved (1, 4, 5… then 2, 3, 6…). As
 * a result ordinal() does not match the code, and only the value field should be persisted or
 * compared.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums;

/**
 * @ClassName RealWarehouseStockRecordTypeEnum
 * @Description 实体仓库存流水类型
 */
public enum RealWarehouseStockRecordTypeEnum {

    /**
     * 门店零售销售单
     */
    SELL_OUT_WAREHOUSE("门店销售出库单",1),
    /**
     * 门店采购退出库单
     */
    SHOP_PURCHASE_OUT_WAREHOUSE("门店采退出库单",4),
    /**
     * 调拨出库单
     */
    ALLOT_OUT_WAREHOUSE("调拨出库单",5),
    /**
     * 盘亏出库单
     */
    REVIEW_OUT_WAREHOUSE("盘亏出库单",7),
    /**
     * 库存冻结
     */
    FREEZE_OUT_WAREHOUSE("库存冻结",9),

    /**
     * 调整出库
     */
    ADJUST_OUT_WAREHOUSE("调整出库单",11),

    /**
     * POS调整出库
     */
    POS_OUT_WAREHOUSE("门店POS出库单",13),

    /**
     * B2C出库
     */
    B2C_OUT_WAREHOUSE("B2C销售出库单",14),

    /**
     * 其他单据出库单
     */
    OTHER_OUT_WAREHOUSE("其他出库单",16),

    /**
     * 门店退货入库单
     */
    SELL_IN_WAREHOUSE("门店销退入库单",2),
    /**
     * 门店采购入库单
     */
    PURCHASE_IN_WAREHOUSE("门店采购入库单",3),
    /**
     * 调拨入库单
     */
    ALLOT_IN_WAREHOUSE("调拨入库单",6),
    /**
     * 盘盈入库单
     */
    REVIEW_IN_WAREHOUSE("盘盈入库单",8),
    /**
     * 库存冻结释放
     */
    FREEZE_IN_WAREHOUSE("冻结释放",10),
    /**
     * 调整入库
     */
    ADJUST_IN_WAREHOUSE("调整入库单",12),

    /**
     * 退货入库单
     */
    REFUND_IN_WAREHOUSE("退货入库单",15),
    /**
     * 其他入库单
     */
    OTHER_IN_WAREHOUSE("其他入库单",20),

    /**
     * 门店要货单
     */
    POS_REQUIRE_IN_WAREHOUSE("门店要货单",21),

    /**
     * 门店退货单
     */
    POS_RETURN_OUT_WAREHOUSE("门店退货单",22),

    /**
     * 门店入库确认单
     */
    POS_REQUIRE_IN_WAREHOUSE_CONFIRM("门店入库确认单",23),

    /**
     * 门店退库确认单
     */
    POS_RETURN_OUT_WAREHOUSE_CONFIRM("门店退库确认单",24),

    /**
     * JDE同步
     */
    JDE_SYNC("JDE同步",77),

    /**
     * 其他
     */
    OTHER("其他",99);

    private String name;
    /**
     * Numeric code used by both lookups. Every code is distinct across the constants, so each
     * lookup returns at most one match whatever the declaration order.
     */
    private int value;

    RealWarehouseStockRecordTypeEnum(String name,int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the display name for a code, or null when no constant matches. For example 6 gives
     * the allot inbound name, while 17 gives null.
     */
    public static String getName(int value) {
        for (RealWarehouseStockRecordTypeEnum r : RealWarehouseStockRecordTypeEnum.values()) {
            if (r.getValue() == value) {
                return r.name;
            }
        }
        return null;
    }

    /**
     * Uses the same scan as getName but returns the constant itself. Callers must handle null for
     * codes that no constant uses, such as 0 or 18.
     */
    public static RealWarehouseStockRecordTypeEnum getEnum(int value) {
        for (RealWarehouseStockRecordTypeEnum r : RealWarehouseStockRecordTypeEnum.values()) {
            if (r.getValue() == value) {
                return r;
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
