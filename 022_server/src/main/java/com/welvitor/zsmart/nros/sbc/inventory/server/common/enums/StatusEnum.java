/*
 * Yes/no/unknown flag stored as a one-letter string. It is parsed case-insensitively, with UNKNOWN
 * as the fallback.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum StatusEnum {

    YES("Y", "是"),

    NO("N", "否"),

    UNKNOWN("X", "未知");

    private String value;
    private String name;

    /**
     * The second argument is stored as name, so getName returns the label and getValue returns the
     * letter.
     */
    StatusEnum(String value, String desc) {
        this.value = value;
        this.name = desc;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Never returns null: "y" maps to YES and "n" to NO, while null or "Z" falls through to
     * UNKNOWN, since equalsIgnoreCase returns false for null.
     */
    public static StatusEnum fromValue(String value) {
        for (StatusEnum statusEnum : values()) {
            if (statusEnum.value.equalsIgnoreCase(value)) {
                return statusEnum;
            }
        }

        return UNKNOWN;
    }

}
