/*
 * Channel sale permission with Long codes, 0 for not sellable and 1 for sellable. getName(Long)
 * resolves a code to its label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @Description 渠道权限枚举值
 */
public enum ChannelPrivilegeEnum {

    UNMERCHANTABLE("不可售", 0L),
    VENDIBILITY("可售",1L);

    private String name;
    private Long state;

    ChannelPrivilegeEnum(String name, Long state) {
        this.name = name;
        this.state = state;
    }

    /**
     * The comparison uses Long.equals, so only a Long with a matching value is found. Anything
     * else gives null.
     */
    public static String getName(Long state) {
        for (ChannelPrivilegeEnum c : ChannelPrivilegeEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
    public Long getState() {
        return state;
    }

}
