/*
 * Pairs each order class with a display name and the Short code the order centre stores.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums;

/**
 * Order classes of the order centre (OrderDTO.orderClassify, a Short).
 */
public enum OrderClassifyEnum {
    EC("电商", (short) 1),
    POS("门店POS", (short) 2),
    FOOD("云餐饮", (short) 3),
    CMT("社区团购", (short) 4),
    /**
     * OTHER uses 9, so codes 5 to 8 have no constant.
     */
    OTHER("其他", (short) 9);

    private final String name;
    private final Short state;

    OrderClassifyEnum(String name, Short state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public Short getState() {
        return state;
    }
}
