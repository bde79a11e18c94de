/*
 * Maps source-system codes 1 to 4 and 9 to labels; codes 5 to 8 have no constant.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Classification of an order by the system it comes from.
 */
public enum OrderClassifyEnum {
    EC("电商", 1),
    POS("门店POS", 2),
    FOOD("云餐饮", 3),
    CMT("社区团购", 4),
    OTHER("其他", 9);

    private String name;
    private Integer state;

    OrderClassifyEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Linear scan with equals: getName(9) returns OTHER's label, while getName(6) returns null, so
     * an unmatched code does not fall back to OTHER.
     */
    public static String getName(Integer state) {
        for (OrderClassifyEnum c : OrderClassifyEnum.values()) {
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
