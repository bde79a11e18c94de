package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

/**
 * Sales channels whose stock changes are pushed; the value is the channel code.
 */
public enum ChannelTypeEnum {

    /**
     * The second argument is the channel code returned by getValue. The first is the display name.
     */
    OMO("OMO商城渠道", "1"),
    POS("云POS", "8");

    private String name;
    private String value;

    ChannelTypeEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
