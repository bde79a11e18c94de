/*
 * Maps delivery type codes to display labels. The codes are 1, 2, 3, 7 and 8, with no constant for
 * 4 to 6.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

public enum DeliveryTypeEnum {

    STORE_DELIVERY("门店发货", 1),
    CUSTOMER_MENTION("客户自提", 2),
    EC_DELIVERY("电商发货", 3),
    SALES_MACHINE("售药机自提", 7),
    MEITUAN_DISPATCH("美团配送", 8);

    private String name;
    private Integer state;


    DeliveryTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Scans values() in order: getName(7) returns SALES_MACHINE's label, while getName(5) finds no
     * match and returns null.
     */
    public static String getName(Integer state) {
        for (DeliveryTypeEnum c : DeliveryTypeEnum.values()) {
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
