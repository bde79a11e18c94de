/*
 * Pairs display names with string codes for two separate states: processing status (DEAL,
 * DEAL_DONE) and stock-check result (NORMAL, DEFICIT, OVER_FLOW).
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum HandleEnum {
    DEAL("未处理", "0"),
    DEAL_DONE("已处理", "1"),

    NORMAL("正常", "0"),
    DEFICIT("损", "1"),
    OVER_FLOW("溢", "2");

    private HandleEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    private String name;
    private String value;


    /**
     * Matches on the value argument only. Because "0" and "1" each occur twice, the earlier
     * constant wins, so "1" yields DEAL_DONE's name, not DEFICIT's.
     */
    private static String getName(String name, String value) {
        for (HandleEnum c : HandleEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
