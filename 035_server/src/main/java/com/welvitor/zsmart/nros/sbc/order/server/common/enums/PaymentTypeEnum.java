/*
 * Maps an order-direction code to its display name: 1 forward, 2 reverse, 3 all orders. getName
 * scans the constants in order and returns null for a state that is null or unlisted.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

public enum PaymentTypeEnum {
    FORWARD("正向订单",1),
    REVERSE("逆向订单",2),
    ALL("全部订单",3);

    private String name;
    private Integer state;

    PaymentTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }


    public static String getName(Integer state) {
        for (PaymentTypeEnum c : PaymentTypeEnum.values()) {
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
