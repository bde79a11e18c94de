/*
 * SPU types coded 1 to 7, each with a display label. getName(Integer) maps a stored code to its
 * label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @Description SPU类型
 */
public enum  SpuTypeEnum {

    RAWMATERIALS("实物商品", 1),
    CONSUMABLE("服务商品",2),
    PROCESSSEMIFINISHED("加工半成品",3),
    PROCESSFINISHED("加工成品",4),
    ORDINARYPHYSICAL("原材料",5),
    SERVICEITEM("耗材",6),
    VIRTUALITEM("虚拟商品",7);

    private String name;
    private Integer state;

    SpuTypeEnum(String name, Integer state){
        this.name = name;
        this.state = state;
    }

    /**
     * Returns the constructor label, not the constant name, so display text should come from here.
     * An unknown or null code returns null.
     */
    public static String getName(Integer state) {
        for (SpuTypeEnum s : SpuTypeEnum.values()) {
            if (s.getState().equals(state)) {
                return s.name;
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
