/*
 * Pairs each inventory type with a display name and an Integer state code. getName(Integer) looks
 * up the name by its state.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums;

/**
 * @Classname InventoryTypeEnum
 * @Description 库存类型
 */
public enum InventoryTypeEnum {
    /**
     * 物理库存
     */
    PHYSICAL_INVENTORY("物理库存",2),
    CHANEL_INVENTORY("渠道库存",3);


    private String name;

    private Integer state;

    InventoryTypeEnum(String name,Integer state) {
        this.name = name;
        this.state = state;
    }

    public static String getName(Integer state) {
        for (InventoryTypeEnum c : InventoryTypeEnum.values()) {
            // The comparison uses equals on the stored state, so a null argument matches nothing
            // and yields null. For example, 3 returns the channel inventory name.
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }
}
