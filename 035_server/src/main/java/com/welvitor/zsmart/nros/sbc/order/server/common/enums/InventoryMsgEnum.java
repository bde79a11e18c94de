/*
 * Maps inventory message codes 1 and 2 to their labels, one per constant.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Type of a stock message sent to the inventory server.
 */
public enum InventoryMsgEnum {
    ADD_REAL_WAREHOUSE("实仓入库", 1),
    UNREDUCE_CHANNEL_STOCK("渠道库存回退", 2);

    private String name;
    private Integer state;

    InventoryMsgEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Compares boxed codes with equals: getName(1) yields ADD_REAL_WAREHOUSE's label, and any code
     * besides 1 and 2, or null, yields null.
     */
    public static String getName(Integer state) {
        for (InventoryMsgEnum c : InventoryMsgEnum.values()) {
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
