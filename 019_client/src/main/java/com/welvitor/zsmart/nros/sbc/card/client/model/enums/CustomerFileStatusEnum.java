/*
 * Marks a customer file as valid (code 0) or invalid (code 1), with a lookup from code to label.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum CustomerFileStatusEnum {

    EFFECTIVE("0", "有效"),
    INVALID("1", "无效");

    private String state;

    private String stateName;

    private CustomerFileStatusEnum(String state,String stateName){
        this.state = state;
        this.stateName = stateName;
    }

    /**
     * Returns the label only for an exact code match. Any other string, including null, yields
     * null.
     */
    public static String getNameByValue(String state) {
        for ( CustomerFileStatusEnum c : CustomerFileStatusEnum.values()) {
            if(c.getState().equals(state)){
                return c.stateName;
            }
        }
        return null;
    }

    public String getStateName() {
        return stateName;
    }

    public String getState() {
        return state;
    }
}
