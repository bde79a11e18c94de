/*
 * Product types coded 1 to 4 with display labels. Lookups run both ways: getName maps a code to a
 * label, and findByName maps a label back to a constant.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

import java.util.Arrays;

/**
 * 商品类型枚举
 */

public enum ProductTypeEnum {

    ACTUAL_PRODUCT("实物商品", 1),
    SERVICE_PRODUCT("服务商品", 2),
    GENERAL("普通商品", 3),
    COMBINATION("组合商品", 4);

    private String name;
    private Integer state;

    ProductTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * An unknown or null code returns null.
     */
    public static String getName(Integer state) {
        for (ProductTypeEnum c : ProductTypeEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * Matches the display label exactly and case-sensitively, not the constant name.
     * findByName("组合商品") returns COMBINATION, and an unknown or null name gives null.
     */
    public static ProductTypeEnum findByName(String name) {
        return Arrays.stream(ProductTypeEnum.values())
          .filter(type -> type.name.equals(name))
          .findFirst()
          .orElse(null);
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }
}
