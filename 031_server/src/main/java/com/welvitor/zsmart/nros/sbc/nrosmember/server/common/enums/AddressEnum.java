/*
 * Maps whether an address is the default one to its stored string flag: "1" for the default
 * address, "0" for any other.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.enums;

/**
 * <Pre>
 * 地址枚举
 * </Pre>
 *
 */
public enum AddressEnum {
    /**
     * 默认地址
     */
    DEFAULT_ADDRESS("1"),
    /**
     * Others
     */
    NOT_DEFAULT_ADDRESS("0");

    private String constValue;

    AddressEnum(String constValue) {
        this.constValue = constValue;
    }

    public String getConstValue() {
        return constValue;
    }
}
