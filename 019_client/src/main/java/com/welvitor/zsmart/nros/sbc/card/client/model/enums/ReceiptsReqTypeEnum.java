/*
 * Codes receipt request types as a display-name key and a numeric string value, read through the
 * BaseEnum getters and a code-to-name lookup.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum ReceiptsReqTypeEnum implements BaseEnum {

    CABLE("电汇", "1"),
    CHEQUE("支票", "2"),
    TEMP_DEP("暂存款", "3"),
    DEPOSIT_NORMAL("普押", "5"),
    DEPOSIT_INVOICE("发押", "6");

    private String key;
    private String value;

    ReceiptsReqTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Maps a code to its display name. The codes run 1, 2, 3, 5, 6, so "4", like null or any other
     * unlisted code, returns null.
     */
    public static String getNameByValue(String value) {
        for (ReceiptsReqTypeEnum c : ReceiptsReqTypeEnum.values()) {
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
}
