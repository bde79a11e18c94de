/*
 * Lists the card business operations of query, pay, recharge and refund, each with a label key and
 * a numeric string code, and exposes both through BaseEnum.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum CardActiveBuzTypeEnum implements BaseEnum {
    QUERY("查询", "1"),
    PAY("支付", "2"),
    RECHARGE("充值","3"),
    REFUND("退款", "4");
    private String key;
    private String value;

    /**
     * Reverse lookup from code to label, for example "4" gives REFUND's key; an unknown or null
     * code gives null.
     */
    public static String getKeyByValue(String value) {
        for (CardActiveBuzTypeEnum c : CardActiveBuzTypeEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.key;
            }
        }
        return null;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    CardActiveBuzTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
