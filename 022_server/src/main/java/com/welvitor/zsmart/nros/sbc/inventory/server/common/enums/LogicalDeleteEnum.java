/*
 * Logical-delete flag stored as "1" for deleted and "0" for kept, with "X" as the fallback.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum LogicalDeleteEnum {

    YES("1", "是"),

    NO("0", "否"),

    UNKNOWN("X", "未知");

    private String value;
    private String name;

    LogicalDeleteEnum(String value, String desc) {
        this.value = value;
        this.name = desc;
    }

    public String getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Matching ignores case, which only matters for "X". Any input other than "1" or "0",
     * including null, gives UNKNOWN, so a bad flag is never read as deleted.
     */
    public static LogicalDeleteEnum fromValue(String value) {
        for (LogicalDeleteEnum statusEnum : LogicalDeleteEnum.values()) {
            if (statusEnum.value.equalsIgnoreCase(value)) {
                return statusEnum;
            }
        }
        return UNKNOWN;
    }

}
