/*
 * Goods range kinds. "0" covers all goods, while "1" category, "2" brand and "3" goods pool each
 * name a narrower scope. getState returns the code.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 商品范围类型
 */
public enum GoodsRangeTypeEnum {
    ALL_GOODS("0", "全部商品"),
    CATEGORY("1", "品类"),
    BRAND("2", "品牌"),
    GOODS_POOL("3", "商品池");

    private final String state;
    private final String name;

    GoodsRangeTypeEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
