/*
 * Enabled or disabled status of a channel relation held as an int code, 0 or 1, with 2 as the
 * fallback.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

/**
 * 启用状态
 */
public enum ChannelRelationStatus {

    /**
     * 停用
     */
    DISABLED(0, "停用"),
    /**
     * 启用
     */
    ENABLE(1, "启用"),

    UNKNOWN(2, "未知");


    private int value;
    private String name;

    ChannelRelationStatus(int value, String desc) {
        this.value = value;
        this.name = desc;
    }

    public int getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Exact int comparison: 1 gives ENABLE. Any code outside 0–2, such as 5, gives UNKNOWN, as 2
     * itself does, so the result is never null.
     */
    public static ChannelRelationStatus fromValue(int value) {
        for (ChannelRelationStatus channelRelationStatus : ChannelRelationStatus.values()) {
            if (channelRelationStatus.value == value) {
                return channelRelationStatus;
            }
        }
        return UNKNOWN;
    }
}
