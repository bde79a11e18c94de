/*
 * Price kinds of a SKU, original price and price strategy, coded 1 and 2. getName(Integer)
 * resolves a code to its label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * 商品价格类型
 */

public enum SkuPriceTypeEnum {

    PRICE("原价", 1),
    PRICE_FACTOR("价格策略",2);

    private String name;
    private Integer state;

    SkuPriceTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Returns null for a code other than 1 or 2, or for null.
     */
    public static String getName(Integer state) {
        for (SkuPriceTypeEnum c : SkuPriceTypeEnum.values()) {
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
