/*
 * Ties channel codes 1 to 8 to display labels; getName() on a constant returns its label, not
 * Enum.name().
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * 渠道枚举
 */
public enum ChannelEnum {

    OMO("OMO商城渠道", 1),
    NEW("新分销渠道", 2),
    STORE("新零售门店要货渠道", 3),
    FOOD("云餐饮", 4),
    HOS("云医馆", 5),
    JDE("JDE", 6),
    ONE_FOOD("一号店订餐", 7),
    CLOUD_POS("云POS", 8);

    private String name;
    private Integer state;

    ChannelEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Compares with equals, not ==, so boxed codes match by value. getName(8) gives CLOUD_POS's
     * label, while 0, 9 or null give null.
     */
    public static String getName(Integer state) {
        for (ChannelEnum c : ChannelEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }

}
