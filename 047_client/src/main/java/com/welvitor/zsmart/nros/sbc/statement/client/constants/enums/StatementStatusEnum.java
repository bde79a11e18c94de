/*
 * Two payment states of a statement, each pairing a stored code string, "0" unpaid or "1" paid,
 * with a display name; only the code has a getter.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.constants.enums;

/**
 * 结算单状态
 */
public enum StatementStatusEnum {
    /**
     * 未付款
     */
    UNPAID("0", "未付款"),
    /**
     * 已付款
     */
    ALREADY_PAID("1", "已付款");

    private String index;
    private String name;

    StatementStatusEnum(String index, String name) {
        this.index = index;
        this.name = name;
    }

    public String getIndex() {
        return index;
    }
}
