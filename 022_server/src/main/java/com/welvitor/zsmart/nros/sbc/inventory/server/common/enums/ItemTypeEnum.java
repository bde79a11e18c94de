/*
 * Item kind code: 0 for an ordinary item, 1 for a composite item.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum ItemTypeEnum {
    COMMON_GOODS_TYPE("普通商品",0),// itemtype = 0 普通商品
    COMPOSE_GOODS_TYPE("组合商品",1);//itemtype = 1 组合商品

    private String name;
    private int value;

    ItemTypeEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the display name for 0 or 1. Any other code returns null, and there is no UNKNOWN
     * constant to fall back on.
     */
    public static String getName(int value){
        for(ItemTypeEnum r: ItemTypeEnum.values()){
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
