/*
 * Lists the card-management functions, five on blank cards and five on stock cards. Each
 * constant's key equals its constant name and its value is a display label; getKey and getValue
 * satisfy BaseEnum, and getKeyByValue turns a label back into a key.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

/**
 * @Description: 功能类型
 */
public enum FunctionTypeEnum implements BaseEnum {

    BLANK_STOCK_IN("BLANK_STOCK_IN", "空白卡入库"),
    BLANK_ALLOCATION("BLANK_ALLOCATION", "空白卡调拨"),
    BLANK_BUILD("BLANK_BUILD", "空白卡建卡"),
    BLANK_VOID("BLANK_VOID", "空白卡作废"),
    BLANK_CHECK("BLANK_CHECK", "空白卡盘点"),
    STORAGE_CONSUMING("STORAGE_CONSUMING", "库存卡领用"),
    STORAGE_ALLOCATION("STORAGE_ALLOCATION", "库存卡调拨"),
    STORAGE_REFUND("STORAGE_REFUND", "库存卡退领"),
    STORAGE_VOID("STORAGE_VOID", "库存卡作废"),
    STORAGE_CHECK("STORAGE_CHECK", "库存卡盘点");

    /**
     * Scans constants in declaration order and returns the key of the first one whose label equals
     * the argument; an unknown or null label gives null.
     */
    public static String getKeyByValue(String value){
        for(FunctionTypeEnum c : FunctionTypeEnum.values()){
            if(c.getValue().equals(value)){
                return c.key;
            }
        }
        return null;
    }

    private String key;

    @Override
    public String getKey() {
        return this.key;
    }

    private String value;

    @Override
    public String getValue() {
        return this.value;
    }


    private FunctionTypeEnum(String key,String value){
        this.key = key;
        this.value = value;
    }


}
