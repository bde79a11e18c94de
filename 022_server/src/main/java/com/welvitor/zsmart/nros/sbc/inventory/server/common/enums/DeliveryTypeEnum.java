/*
 * Delivery methods keyed by int codes 1, 2, 3 and 7; the gap after 3 is intended, so codes 4–6
 * match nothing.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

/**
 * 发货方式
 *
 */
public enum DeliveryTypeEnum {

    /** 门店发货 */
    STORE_DELIVERY("门店发货", 1),
    /** 客户自提 */
    CUSTOMER_MENTION("客户自提", 2),
    /** 电商发货 */
    EC_DELIVERY("电商发货", 3),
    /** 售药机自提 */
    SALES_MACHINE("售药机自提",7);

    private String name;
    private int value;

    private DeliveryTypeEnum(String name,int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Looks up a display name by code; 7 gives SALES_MACHINE's name. An unmatched code, such as 4,
     * returns null rather than a fallback, so callers must check for null.
     */
    public static String getName(int value){
        for(DeliveryTypeEnum r: DeliveryTypeEnum.values()){
            if(r.getValue() == value){
                return r.name;
            }
        }
        return null;
    }

    public String getName(){
        return this.name;
    }
    public int getValue() {
        return value;
    }

}
