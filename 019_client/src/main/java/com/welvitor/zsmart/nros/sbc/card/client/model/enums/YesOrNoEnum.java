/*
 * Two-state flag whose value is the code "1" or "0" and whose key is the display label.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum YesOrNoEnum implements BaseEnum{
    YES("是", "1"),
    NO("否", "0");

    private String key;
    private String value;

    /**
     * Returns YES's label for "1" and NO's for "0". Any other string, or null, returns null.
     */
    public static String getNameByValue(String value) {
        for (YesOrNoEnum c : YesOrNoEnum.values()) {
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


    YesOrNoEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
