/*
 * Lists trade states, each pairing a display label as key with an upper-case code as value, and
 * looks up a label from its code.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum TradeStateEnum implements BaseEnum {

    SUCCESS("已成功", "SUCCESS"),
    REFUND("已退款", "REFUND"),
    PROCESS("处理中", "PROCESS");

    private String key;
    private String value;

    /**
     * Linear scan over the constants: getKeyByValue("REFUND") returns REFUND's label, and an
     * unknown or null code returns null.
     */
    public static String getKeyByValue(String value) {
        for (TradeStateEnum c : TradeStateEnum.values()) {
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

    TradeStateEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
