/*
 * Maps the two user scopes, codes "1" and "2", to display names through getNameByState.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums;

public enum UserScopeEnum {

    VIP("1", "会员"),
    NON_VIP("2", "非会员");

    private final String state;
    private final String name;

    UserScopeEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    public static String getNameByState(String state) {
        for (UserScopeEnum e : values()) {
            if (e.getState().equals(state)) {
                return e.getName();
            }
        }
        // Any other String, or null, yields null, since lookups compare exact text.
        return null;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
