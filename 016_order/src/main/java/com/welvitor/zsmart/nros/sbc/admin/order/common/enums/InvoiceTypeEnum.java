/*
 * Maps each invoice kind to a display name and an Integer code from 1 to 3. getName(Integer) scans
 * values() to turn a stored code into its name.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.enums;

/**
 * Invoice kinds of an order.
 */
public enum InvoiceTypeEnum {
    PLAIN("普通发票", 1),
    VAT_SPECIAL("增值税专用发票", 2),
    ELECTRONIC("电子发票", 3);

    private String name;
    private Integer state;

    InvoiceTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    public static String getName(Integer state) {
        for (InvoiceTypeEnum c : InvoiceTypeEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        // Reached for a code with no match or for null, since equals(null) is false; getName(4)
        // returns null.
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }
}
