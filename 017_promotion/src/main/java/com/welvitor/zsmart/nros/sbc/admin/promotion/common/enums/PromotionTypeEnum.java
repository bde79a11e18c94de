/*
 * Maps promotion type codes "1", "2" and "3" to Chinese display names, and turns a code string
 * back into its name by scanning the constants.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums;

/**
 * 促销类型枚举
 */
public enum  PromotionTypeEnum {

    /**
     * 1单品类，2订单类，3运费类',
     */
    SINGLE("1","单品类"),
    ORDER("2","订单类"),
    TRANSPORT_FARE("3","运费类"),

    ;

    private String state;
    private String name;

    PromotionTypeEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    /**
     * Matches on the constant's code with equals. A null or unknown code returns null rather than
     * throwing.
     */
    public static String getNameByState(String state){
        for (PromotionTypeEnum p : PromotionTypeEnum.values()) {
            if(p.getState().equals(state)){
                return p.getName();
            }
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
