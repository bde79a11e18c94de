/*
 * Maps each delivery type to a display label and an integer code (1, 2, 3, 7). The static getName
 * turns a code back into its label by scanning the constants in order.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.enums;

public enum DeliveryTypeEnum {

    STORE_DELIVERY("门店发货",1),
    CUSTOMER_MENTION("客户自提",2),
    EC_DELIVERY("电商发货",3),
    SALES_MACHINE("售药机自提",7);

    private String name;
    private Integer state;

    DeliveryTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }


    /**
     * Returns null for an unknown or null code, so getName(4) gives null rather than an exception.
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
