/*
 * Two constants whose getState returns a one-letter code: "T" for TRUE and "F" for FALSE.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums;

/**
 * 会员等级是否可享受权益
 */
public enum CanUsePrivilegeEnum {
    TRUE("T"), FALSE("F");

    private final String state;

    CanUsePrivilegeEnum(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
