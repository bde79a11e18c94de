/*
 * Inventory kinds with Integer codes 2 (physical) and 3 (channel); no constant has code 1.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

/**
 * 库存类型枚举
 *
 */
public enum InventoryTypeEnum {

    PHYSICAL_INVENTORY("物理库存",2),

    CHANEL_INVENTORY("渠道库存",3);

    private String name;

    private Integer state;

    private InventoryTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Compares with equals on the constant's non-null state, so a null argument returns null
     * without raising an error. 3 gives CHANEL_INVENTORY's name; 1 returns null.
     */
    public static String getName(Integer state){
        for(InventoryTypeEnum c: InventoryTypeEnum.values()){
            if(c.getState().equals(state)){
                return c.name;
            }
        }
        return  null;
    }

    public String getName(){
        return this.name;
    }

    public Integer getState(){
        return this.state;
    }
}
