/*
 * Yes/no flag with value "1" for YES and "0" for NO. YES is declared first, so ordinal() does not
 * match value.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 是否
 */
public enum YesOrNoEnum {
    YES("1", "是"),
    NO("0", "否");

    private final String value;
    private final String name;

    YesOrNoEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
