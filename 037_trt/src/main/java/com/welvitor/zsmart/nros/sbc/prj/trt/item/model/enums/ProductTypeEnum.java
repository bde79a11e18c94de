package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.enums;

/**
 * Product types of the item centre (state as stored on the SPU), with their display names.
 */
public enum ProductTypeEnum {
    ACTUAL_PRODUCT("实物商品", 1),
    SERVICE_PRODUCT("服务商品", 2),
    GENERAL("普通商品", 3),
    COMBINATION("组合商品", 4);

    private final String name;
    private final Integer state;

    ProductTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * This is a linear scan over the constants; an unknown or null state returns null, because
     * equals(null) is false. For example, getName(4) yields COMBINATION's name.
     */
    public static String getName(Integer state) {
        for (ProductTypeEnum c : values()) {
            if (c.state.equals(state)) {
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
