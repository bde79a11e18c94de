/*
 * Pairs each delivery status code with its display name; the codes are sparse.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.enums;

/**
 * Delivery order states that Meituan reports in its status callback.
 */
public enum OrderStatus {
    MT_WAIT_SCHEDULING(0, "待调度"),
    MT_ACCEPTED_ORDER(20, "已接单"),
    MT_HAVE_TAKE_GOODS(30, "已取货"),
    MT_HAVE_REACHED(50, "已送达"),
    /**
     * Codes between 0 and 99 not listed have no constant, and the enum offers no lookup by code.
     */
    MT_CANNEL(99, "已取消");

    private final int code;
    private final String name;

    OrderStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
