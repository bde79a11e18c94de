/*
 * Listing flag stored as a string code, where "0" means listed (PUTAWAY) and "1" means not listed,
 * so the digit does not read as a yes/no.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum  PutawayFlagEnum {
    /**
     * 上架
     */
    PUTAWAY("0","上架"),
    /**
     * 下架
     */
    NOT_PUTAWAY("1","下架"),
    /**
     * 未知
     */
    UNKNOWN("-1","未知");

    private String value;
    private String name;

    PutawayFlagEnum(String value , String name){
        this.value=value;
        this.name=name;
    }

    /**
     * "0" gives PUTAWAY and "1" gives NOT_PUTAWAY. Null or any other code gives UNKNOWN, so an
     * unrecognised flag is neither listed nor unlisted.
     */
    public static PutawayFlagEnum fromValue(String value) {
        for (PutawayFlagEnum statusEnum : PutawayFlagEnum.values()) {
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
