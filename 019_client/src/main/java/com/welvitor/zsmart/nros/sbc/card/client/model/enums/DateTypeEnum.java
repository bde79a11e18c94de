/*
 * Names the date units day, month and year, with key as the Chinese label and value as a
 * one-letter code.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum DateTypeEnum implements BaseEnum {
    DAY("日", "D"),
    MONTH("月", "M"),
    YEAR("年","Y");

    private String key;
    private String value;

    /**
     * Matching is case-sensitive: M gives 月, while m or null gives null.
     */
    public static String getKeyByValue(String value) {
        for (DateTypeEnum c : DateTypeEnum.values()) {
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

    private DateTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
