/*
 * Invoice status stored as a numeric string code with a display name; UNKNOWN ("-1") is the
 * fallback.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

/**
 * 单据状态：
 *  1.	待收货
 *  2.	已完成
 *  3.	已审核
 *  4.	已作废
 * 	5.	已受理
 */
public enum InvoiceStatusEnum {

    /**
     * 待收货
     */
    TO_RECEIVE("1", "待收货"),
    /**
     * 已完成
     */
    ISFINSHED("2", "已完成"),
    /**
     * 已作废
     */
    ISDELETE("4", "已作废"),
    /**
     * 已审核
     */
    ISVERIFY("3", "已审核"),
    /**
     * 已受理
     */
    ISACCEPT("5", "已受理"),
    /**
     * 未知
     */
    UNKNOWN("-1", "未知");

    private String value;
    private String name;

    InvoiceStatusEnum(String value, String desc) {
        this.value = value;
        this.name = desc;
    }

    public String getValue() {
        return this.value;
    }
    public String getName() {
        return this.name;
    }

    /**
     * Declaration order differs from code order: ISDELETE "4" comes before ISVERIFY "3". Matching
     * is by code value, so the order does not affect lookup, but values() and ordinal() follow
     * declaration order, not the codes. Unmatched or null input gives UNKNOWN.
     */
    public static InvoiceStatusEnum fromValue(String value) {
        for (InvoiceStatusEnum statusEnum : InvoiceStatusEnum.values()) {
            if (statusEnum.value.equalsIgnoreCase(value)) {
                return statusEnum;
            }
        }
        return UNKNOWN;
    }
}
