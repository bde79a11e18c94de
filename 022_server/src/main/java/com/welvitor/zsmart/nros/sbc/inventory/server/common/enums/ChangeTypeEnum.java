/*
 * Kind of stock adjustment: set the full quantity, add to it or take from it. UNKNOWN is the
 * fallback.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

/**
 * 调整类型：
 * 1.全量
 * 2.增加
 * 3.减少
 */
public enum ChangeTypeEnum {
    /**
     * 全量
     */
    TOTAL("1", "全量"),
    /**
     * 增加
     */
    INCREASE("2", "增加"),
    /**
     * 减少
     */
    REDUCE("3", "减少"),
    /**
     * 未知
     */
    UNKNOWN("-1", "未知");

    private String value;
    private String name;

    ChangeTypeEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Compares codes ignoring case; "2" gives INCREASE. A null or unmatched code gives UNKNOWN,
     * and so does "-1", so callers that must reject bad input should test for UNKNOWN rather than
     * for null.
     */
    public static ChangeTypeEnum fromValue(String value) {
        for (ChangeTypeEnum statusEnum : ChangeTypeEnum.values()) {
            if (statusEnum.value.equalsIgnoreCase(value)) {
                return statusEnum;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
    public String getName() {
        return name;
    }

}
