/*
 * Maps each print job for card sales, returns, authorised returns and exchanges to a template file
 * name (value) and a display name. Original prints and reprints use separate templates.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum PrintTypeEnum {
    SaleChargeCard("SaleChargeCard.cpt","面值卡发售打印"),
    SaleChargeCardRepeat("SaleChargeCardRepeat.cpt","面值卡发售重打印"),
    RetreatCard("RetreatCard.cpt","退售单打印"),
    AuthReturnCard("AuthReturnCard.cpt","权限退卡单打印"),
    RetreatCardRepeat("RetreatCardRepeat.cpt","退售单重打印"),
    AuthReturnCardRepeat("AuthReturnCardRepeat.cpt","权限退卡单重打印"),
    ChangeCard("ChangeCard.cpt","换并拆单打印"),
    ChangeCardRepeat("ChangeCardRepeat.cpt","换并拆单重打印");


    private String value;
    private String name;

    private PrintTypeEnum(String value,String name){
        this.value = value;
        this.name = name;
    }

    /**
     * Takes a display name and returns its template file name, so ChangeCard's name gives
     * "ChangeCard.cpt". The match is exact, and a null or unmatched name gives null.
     */
    public static String getValueByName(String Name){
        for(PrintTypeEnum c : PrintTypeEnum.values()){
            if(c.getName().equals(Name)){
                return c.value;
            }
        }
        return null;
    }

    public String getValue(){
        return value;
    }

    public String getName(){
        return name;
    }

}
