/*
 * Allocation status stored as a one-letter code, "Y" or "N", together with a display name.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

/**
 * 已分配状态：
 * Y：已分配
 * N：未分配
 */
public enum AllocStatusEnum {

    /**
     * 已分配
     */
    ALLOCATED("Y", "已分配"),
    /**
     * 未分配
     */
    UN_ALLOCATED("N", "未分配");

    private String value;
    private String name;

    AllocStatusEnum(String value, String desc) {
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
     * Matches the code case-insensitively, so "y" gives ALLOCATED. Any other input, including null
     * or an empty string, falls back to UN_ALLOCATED, so an unknown code reads as not allocated
     * and never raises an error.
     */
    public static AllocStatusEnum fromValue(String value) {
        for (AllocStatusEnum statusEnum : AllocStatusEnum.values()) {
            if (statusEnum.value.equalsIgnoreCase(value)) {
                return statusEnum;
            }
        }
        return UN_ALLOCATED;
    }
}
