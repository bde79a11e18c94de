/*
 * Maps promotion state codes "0", "1" and "2" to Chinese display names, and turns a code string
 * back into its name by scanning the constants.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums;

/**
 * 促销状态枚举
 */
public enum  PromotionStateEnum {

    /**
     * 0,设计中，1启用，2停用'
     */
    IN_DESIGN("0","设计中"),
    ENABLE("1","启用"),
    DISABLE("2","停用"),

    ;

    private String state;
    private String name;

    PromotionStateEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    /**
     * Matches on the constant's code with equals. A null or unknown code returns null rather than
     * throwing.
     */
    public static String getNameByState(String state){
        for (PromotionStateEnum p : PromotionStateEnum.values()) {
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
