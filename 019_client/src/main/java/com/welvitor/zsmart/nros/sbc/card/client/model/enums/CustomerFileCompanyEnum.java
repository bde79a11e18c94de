/*
 * Maps the one-digit codes 1 to 8 to the nature of a work unit, from enterprise through government
 * office to other.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

/**
 * 工作单位性质信息表
 */
public enum CustomerFileCompanyEnum {

    ENTERPRISE("1", "企业"),
    CAUSE("2", "事业"),
    FINANCE("3", "金融"),
    REAL_ESTATE("4", "房地产"),
    SCHOOL("5", "学校"),
    HOSPITAL("6", "医院"),
    GOVERNMENT_OFFICE("7", "政府机关"),
    OTHER("8", "其他");

    private String state;

    private String stateName;

    private CustomerFileCompanyEnum(String state,String stateName){
        this.state = state;
        this.stateName = stateName;
    }

    /**
     * Compares the argument with each state code and returns the matching name; for example, 5
     * gives 学校. No match, or null, gives null.
     */
    public static String getNameByValue(String state) {
        for ( CustomerFileCompanyEnum c : CustomerFileCompanyEnum.values()) {
            if(c.getState().equals(state)){
                return c.stateName;
            }
        }
        return null;
    }


    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

}
