/*
 * Translates inventory record type codes between two enums and classifies them. The two
 * switchFrontRecordType2* methods look up a front record code in RealWarehouseFrontRecordTypeEnum.
 * They return the matching RealWarehouseStockRecordTypeEnum value for whichever direction, in or
 * out, the caller picks. judgeRealWarehouseStockRecordType then sorts a stock record code into
 * OUT_STOCK, IN_STOCK or ERROR, and judgeRealWarehouseStockOutType sorts it into out type 2 or 1.
 * Every method is static and keeps no state, so the calls can come in any order.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.utils;

import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseFrontRecordTypeEnum;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.enums.RealWarehouseStockRecordTypeEnum;

/**
 * 出入库记录编码类型
 */
public class RecordTypeUtil {
    /**
     * 出库
     */
    public static final int OUT_STOCK = 0;

    /**
     * 入库
     */
    public static final int IN_STOCK = 1;

    /**
     * 错误
     */
    public static final int ERROR = -1;

    /**
     * 前端记录类型转成入库明细类型
     * @param frontRecordType 出入库记录编码类型
     * @return 入库明细编码类型
     */
    public static int switchFrontRecordType2InStockType(int frontRecordType) {
        // The default branch only catches enum constants that are not listed; if getEnum gives
        // null for an unknown code, the switch throws NullPointerException instead.
        RealWarehouseFrontRecordTypeEnum realWarehouseFrontRecordTypeEnum = RealWarehouseFrontRecordTypeEnum.getEnum(frontRecordType);
        int stockRecordType;
        switch (realWarehouseFrontRecordTypeEnum) {
            case PURCHASE_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.PURCHASE_IN_WAREHOUSE.getValue();
                break;
            // ADJUST_FRONT, ALLOT_FRONT and REVIEW_FRONT appear in both converters, so the
            // direction comes only from which method the caller picks.
            case ADJUST_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.ADJUST_IN_WAREHOUSE.getValue();
                break;
            case ALLOT_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.ALLOT_IN_WAREHOUSE.getValue();
                break;
            case REVIEW_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.REVIEW_IN_WAREHOUSE.getValue();
                break;
            case SHOP_POS_REFUND_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.REFUND_IN_WAREHOUSE.getValue();
                break;
            // Front types without an in-stock case land here: for example, SHOP_POS_SALE_FRONT or
            // SHOP_PURCHASE_FRONT yields the OTHER_IN_WAREHOUSE value.
            default:
                stockRecordType = RealWarehouseStockRecordTypeEnum.OTHER_IN_WAREHOUSE.getValue();
        }
        return stockRecordType;
    }

    /**
     * 前端记录类型转成出库明细类型
     * @param frontRecordType 出入库记录编码
     * @return 出库明细编码类型
     */
    public static int switchFrontRecordType2OutStockType(int frontRecordType) {
        RealWarehouseFrontRecordTypeEnum realWarehouseFrontRecordTypeEnum = RealWarehouseFrontRecordTypeEnum.getEnum(frontRecordType);
        int stockRecordType;
        switch (realWarehouseFrontRecordTypeEnum) {
            case SHOP_POS_SALE_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.POS_OUT_WAREHOUSE.getValue();
                break;
            case ADJUST_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.ADJUST_OUT_WAREHOUSE.getValue();
                break;
            case ALLOT_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.ALLOT_OUT_WAREHOUSE.getValue();
                break;
            case REVIEW_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.REVIEW_OUT_WAREHOUSE.getValue();
                break;
            case SHOP_PURCHASE_FRONT:
                stockRecordType = RealWarehouseStockRecordTypeEnum.SHOP_PURCHASE_OUT_WAREHOUSE.getValue();
                break;
            // Likewise, PURCHASE_FRONT and SHOP_POS_REFUND_FRONT have no out-stock case and yield
            // OTHER_OUT_WAREHOUSE.
            default:
                stockRecordType = RealWarehouseStockRecordTypeEnum.OTHER_OUT_WAREHOUSE.getValue();
        }
        return stockRecordType;
    }

    /**
     * 判断真实仓库的出入库类型 ：入库 出库 其他
     * @param recordType 出入库记录编码类型
     * @return 出入库
     */
    public static int judgeRealWarehouseStockRecordType(int recordType) {
        // Returns 0 for the seven out constants listed, 1 for the six in constants, and -1 for any
        // other constant of the enum.
        RealWarehouseStockRecordTypeEnum realWarehouseStockRecordTypeEnum = RealWarehouseStockRecordTypeEnum.getEnum(recordType);
        int type;
        switch (realWarehouseStockRecordTypeEnum) {
            case SHOP_PURCHASE_OUT_WAREHOUSE:
                type = OUT_STOCK;
                break;
            case ADJUST_OUT_WAREHOUSE:
                type = OUT_STOCK;
                break;
            case ALLOT_OUT_WAREHOUSE:
                type = OUT_STOCK;
                break;
            case REVIEW_OUT_WAREHOUSE:
                type = OUT_STOCK;
                break;
            case POS_OUT_WAREHOUSE:
                type = OUT_STOCK;
                break;
            // B2C_OUT_WAREHOUSE counts as out stock even though neither converter above ever
            // produces it.
            case B2C_OUT_WAREHOUSE:
                type = OUT_STOCK;
                break;
            case OTHER_OUT_WAREHOUSE:
                type = OUT_STOCK;
                break;
            case PURCHASE_IN_WAREHOUSE:
                type = IN_STOCK;
                break;
            case ADJUST_IN_WAREHOUSE:
                type = IN_STOCK;
                break;
            case ALLOT_IN_WAREHOUSE:
                type = IN_STOCK;
                break;
            case REVIEW_IN_WAREHOUSE:
                type = IN_STOCK;
                break;
            case REFUND_IN_WAREHOUSE:
                type = IN_STOCK;
                break;
            case OTHER_IN_WAREHOUSE:
                type = IN_STOCK;
                break;
            default:
                // ERROR is -1, so it never collides with OUT_STOCK 0 or IN_STOCK 1.
                type = ERROR;
        }
        return type;
    }

    /**
     * 判断真实仓库出库类型 ：门店采购出库、B2C出库为 2，其他为 1
     * @param outRecordType 出入库记录编码类型
     * @return 出库类型
     */
    public static int judgeRealWarehouseStockOutType(int outRecordType) {
        // Only SHOP_PURCHASE_OUT_WAREHOUSE and B2C_OUT_WAREHOUSE give 2; every other constant, in
        // types included, gives 1 through its own case or the default. For example,
        // PURCHASE_IN_WAREHOUSE returns 1, so the result says nothing about direction; call
        // judgeRealWarehouseStockRecordType first when direction matters.
        RealWarehouseStockRecordTypeEnum realWarehouseStockRecordTypeEnum = RealWarehouseStockRecordTypeEnum.getEnum(outRecordType);
        int type;
        switch (realWarehouseStockRecordTypeEnum) {
            case SHOP_PURCHASE_OUT_WAREHOUSE:
                type = 2;
                break;
            case ADJUST_OUT_WAREHOUSE:
                type = 1;
                break;
            case ALLOT_OUT_WAREHOUSE:
                type = 1;
                break;
            case REVIEW_OUT_WAREHOUSE:
                type = 1;
                break;
            case POS_OUT_WAREHOUSE:
                type = 1;
                break;
            case B2C_OUT_WAREHOUSE:
                type = 2;
                break;
            case OTHER_OUT_WAREHOUSE:
                type = 1;
                break;
            default:
                type = 1;
        }
        return type;
    }

}
