/*
 * Lists identity document types as a one-digit code and a display name, with a lookup from code to
 * name.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum CustomerFileIdEnum {

    IDENTITY_CARD("1", "身份证"),
    SERVICEMAN_CARD("2", "军人证"),
    STUDENT_CARD("3", "学生证"),
    PASSPORT("4", "护照"),
    DRIVER_LICENSE("5", "驾驶证"),
    OTHER("6", "其他");

    private String state;

    private String stateName;

    private CustomerFileIdEnum(String state,String stateName){
        this.state = state;
        this.stateName = stateName;
    }

    /**
     * Code 6 maps to the catch-all 其他, but an unlisted code such as 7 returns null rather than
     * falling back to it.
     */
    public static String getNameByValue(String state) {
        for ( CustomerFileIdEnum c : CustomerFileIdEnum.values()) {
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
