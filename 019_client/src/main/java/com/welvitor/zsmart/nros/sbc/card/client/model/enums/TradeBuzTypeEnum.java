/*
 * Lists trade business types with codes "1" to "11" and names. Codes "1"–"5" repeat PayBuzType's
 * pairs, and the rest add card-fee, refund, deposit-return and theme-card cases. No lookup by code
 * is defined, so getBuzType is compared against each of values().
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum TradeBuzTypeEnum {
    /**
     * 业务类型 1 押金单、2 面值卡发售、3 面值卡换卡、4 暂存款单、5 团购缴款单 6 面值卡发售-卡费 7 面值卡退售-卡费
     *8 面值卡退售非原路退款 9 退返押金 10 主题卡换卡 11 面值卡权限退卡非原路退款
     */
    DEPOSIT("1","押金单"),
    SELL_CHARGE("2","面值卡发售"),
    EXCHANGE_CARD("3","面值卡换卡"),
    TEMP_DEP("4","暂存款"),
    GROUP_RECEIPT("5","团购缴款单"),
    SELL_CHARGE_FEE("6","面值卡发售-卡费"),
    SELL_CHARGE_RETREAT_FEE("7","面值卡退售-卡费"),
    SELL_CHARGE_RETREAT_NON_ORIGINAL_REFUND("8","面值卡退售非原路退款"),
    RETURN_DEPOSIT("9","退返押金"),
    EXCHANGE_THEME_CARD("10","主题卡换卡"),
    AUTH_RETURN_CARD_NON_ORIGINAL_REFUND("11","面值卡权限退卡非原路退款");

    private String buzType;
    private String name;
    private TradeBuzTypeEnum(String buzType, String name){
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
