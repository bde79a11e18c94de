/*
 * Lists the goods scopes a coupon can cover, each keyed by a numeric string code, with a lookup
 * from code to label.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums;

/**
 * 描述:
 * 优惠券商品范围类型枚举类
 */
public enum GoodsRangeTypeEnum {

    ALL_GOODS("0", "全部商品"),
    CATEGORY("1", "品类"),
    BRAND("2", "品牌"),
    GOODS_POOL("3", "商品池");

    private String state;
    private String name;


    GoodsRangeTypeEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    /**
     * Scans values() in order; for example "2" yields "品牌", while null or an unmatched code
     * returns null.
     */
    public static String getName(String state) {
        for (GoodsRangeTypeEnum e : GoodsRangeTypeEnum.values()) {
            if (e.getState().equals(state))
                return e.getName();
        }
        return null;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
