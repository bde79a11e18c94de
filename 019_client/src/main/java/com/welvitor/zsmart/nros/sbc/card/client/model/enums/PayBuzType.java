/*
 * Deprecated set of payment business types, each a code from "1" to "5" plus a name.
 * TradeBuzTypeEnum opens with the same five pairs and extends the list to "11". No lookup is
 * defined here.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

@Deprecated
public enum PayBuzType {
    /**
     * 业务类型 1 押金单、2 面值卡发售、3 面值卡换卡、4 暂存款单、5 团购缴款单
     */
    DEPOSIT("1","押金单"),
    SELL_CHARGE("2","面值卡发售"),
    EXCHANGE_CARD("3","面值卡换卡"),
    TEMP_DEP("4","暂存款"),
    GROUP_RECEIPT("5","团购缴款单");

    private String buzType;
    private String name;
    private PayBuzType(String buzType,String name){
        this.buzType = buzType;
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public String getBuzType(){
        return buzType;
    }

}
