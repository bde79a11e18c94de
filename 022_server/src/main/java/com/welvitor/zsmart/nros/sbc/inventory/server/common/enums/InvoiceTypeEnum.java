/*
 * Invoice types as string codes "1"–"10" with display names. Several inventory movements come in
 * pairs, such as out/in and freeze/release; UNKNOWN ("-1") is the fallback.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

/**
 * 单据类型：
 *  1.	销售出库
 *  2.	销退入库
 *  3.	采购入库
 *  4.	采退出库
 *  5.	调拨出库
 *  6.	调拨入库
 *  7.	盘点报损
 *  8.	盘点报溢
 *  9.	库存冻结
 *  10.	冻结释放
 */
public enum InvoiceTypeEnum {

    /**
     * 1.	销售出库
     */
    SALES_OUT("1", "销售出库"),
    /**
     * 2.	销退入库
     */
    SALES_IN("2", "销退入库"),
    /**
     * 4.	采退出库
     */
    PURCHASE_OUT("4", "采退出库"),
    /**
     * 3.	采购入库
     */
    PURCHASE_IN("3", "采购入库"),
    /**
     * 5.	调拨出库
     */
    TRANSFER_OUT("5", "调拨出库"),
    /**
     * 6.	调拨入库
     */
    TRANSFER_IN("6", "调拨入库"),
    /**
     * 7.	盘点报损
     */
    CHECK_LESS("7", "盘点报损"),
    /**
     * 8.	盘点报溢
     */
    CHECK_MORE("8", "盘点报溢"),
    /**
     * 9.	库存冻结
     */
    STOCK_FREEZE("9", "库存冻结"),
    /**
     * 10.	冻结释放
     */
    STOCK_RELEASE("10", "冻结释放"),
    /**
     * 未知
     */
    UNKNOWN("-1", "未知");

    private String value;
    private String name;

    InvoiceTypeEnum(String value, String desc) {
        this.value = value;
        this.name = desc;
    }

    public String getValue() {
        return this.value;
    }

    public String getName() { return this.name; }

    /**
     * Matches codes as whole strings: "10" gives STOCK_RELEASE, but a padded "01" or " 1" matches
     * nothing and returns UNKNOWN. Declaration order puts PURCHASE_OUT "4" before PURCHASE_IN "3",
     * so ordinal() and the codes do not line up. Null also gives UNKNOWN.
     */
    public static InvoiceTypeEnum fromValue(String value) {
        for (InvoiceTypeEnum statusEnum : InvoiceTypeEnum.values()) {
            if (statusEnum.value.equalsIgnoreCase(value)) {
                return statusEnum;
            }
        }
        return UNKNOWN;
    }
}
