/*
 * Member scope codes: "1" for members and "2" for non-members. getState returns them as strings
 * and getName returns their labels.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 会员范围
 */
public enum UserScopeEnum {
    VIP("1", "会员"),
    NON_VIP("2", "非会员");

    private final String state;
    private final String name;

    UserScopeEnum(String state, String name) {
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
