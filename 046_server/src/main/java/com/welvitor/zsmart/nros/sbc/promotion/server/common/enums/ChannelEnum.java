/*
 * Sales channels with the sparse string codes "1" and "8"; match stored codes against getState,
 * not against ordinal positions.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 渠道
 */
public enum ChannelEnum {
    OMO("1", "OMO商城"),
    CLOUD_POS("8", "云POS");

    private final String state;
    private final String name;

    ChannelEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
