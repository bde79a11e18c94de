/*
 * Sales platform code; anything not recognised is grouped under OTHER.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum  PlatformEnum {
    T_MALL("TMALL","天猫"),
    OTHER("OTHER", "其它") ;

    private String value;
    private String name;

    PlatformEnum(String value, String desc) {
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
     * Ignoring case, "tmall" gives T_MALL. Null or any other string gives OTHER, so an unknown
     * platform looks the same as an explicitly sent "OTHER".
     */
    public static PlatformEnum fromValue(String value) {
        for (PlatformEnum statusEnum : PlatformEnum.values()) {
            if (statusEnum.value.equalsIgnoreCase(value)) {
                return statusEnum;
            }
        }
        return OTHER;
    }
}
