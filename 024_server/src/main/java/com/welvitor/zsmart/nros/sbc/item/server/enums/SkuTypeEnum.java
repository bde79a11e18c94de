/*
 * SKU kinds, normal as code 0 and combination as code 1. getName(Integer) looks up the label for a
 * code.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @Description SKU类型
 */
public enum  SkuTypeEnum {

    GENERAL("普通", 0),
    COMBINATION("组合",1);

    private String name;
    private Integer state;

    SkuTypeEnum(String name, Integer state){
        this.name = name;
        this.state = state;
    }

    /**
     * An unmatched or null state returns null.
     */
    public static String getName(Integer state) {
        for (SkuTypeEnum s : SkuTypeEnum.values()) {
            if (s.getState().equals(state)) {
                return s.name;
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
