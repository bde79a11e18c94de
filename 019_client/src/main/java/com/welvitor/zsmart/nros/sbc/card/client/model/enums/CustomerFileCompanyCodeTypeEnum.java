/*
 * Lists the kinds of company registration document as a one-digit code and a display name, with a
 * lookup by code.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum CustomerFileCompanyCodeTypeEnum {

    BUSINESS_LICENSE("1", "营业执照"),
    ORGANIZATION_CODE_CERTIFICATE("2", "组织代码证"),
    CERTIFICATE_OF_ENTERPRISE_LEGAL_PERSON("3", "事业法人证书"),
    TAX_REGISTRATON_CERTIFICATE("4", "税务登记证"),
    SCHOOL_LICENSE("5", "办学许可证"),
    OTHER("6", "其他");

    private String state;

    private String stateName;

    private CustomerFileCompanyCodeTypeEnum(String state,String stateName){
        this.state = state;
        this.stateName = stateName;
    }

    /**
     * The argument is compared with each state code; for example, 4 gives 税务登记证. An unknown or
     * null code gives null.
     */
    public static String getNameByValue(String state) {
        for ( CustomerFileCompanyCodeTypeEnum c : CustomerFileCompanyCodeTypeEnum.values()) {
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
