/*
 * Names the two gift rule types, presents ("0") and coupons ("1"), as a display name plus a code.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum RuleTypeEnum {
    SEND_PRESENT("赠礼","0"),
    SEND_COUPON("赠券","1");

    private RuleTypeEnum(String name,String value){
        this.name = name;
        this.value = value;
    }

    private String name;
    private String value;

    /**
     * Though an instance method, it reads only its argument. It scans all constants for an exact
     * name match and returns that constant's code, or null.
     */
    private String getRuleTypeEnumValue(String name){
        for(RuleTypeEnum r : RuleTypeEnum.values()){
            if(r.getName().equals(name)){
                return r.getValue();
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
