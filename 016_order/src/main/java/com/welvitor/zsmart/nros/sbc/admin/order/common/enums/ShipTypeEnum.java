/*
 * Lists six carriers with display names and codes 0 to 5. getName(Integer) maps a stored code back
 * to its name by linear search; getName(2) gives YTO's name.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.enums;

/**
 * Carriers of a logistics template.
 */
public enum ShipTypeEnum {
    SF("顺丰", 0),
    EMS("EMS", 1),
    YTO("圆通", 2),
    ZTO("中通", 3),
    STO("申通", 4),
    YUNDA("韵达", 5);

    private String name;
    private Integer state;

    ShipTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    public static String getName(Integer state) {
        for (ShipTypeEnum c : ShipTypeEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        // Codes outside 0 to 5, and null, return null.
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }
}
