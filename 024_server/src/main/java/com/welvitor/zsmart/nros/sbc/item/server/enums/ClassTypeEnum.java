/*
 * Kinds of category property, normal, key and sale, coded 0 to 2. getName(Integer) resolves a
 * stored code to its label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @Description 类目属性类型枚举
 */
public enum  ClassTypeEnum {
    /**
     * 类目属性类型登记
     */
    NORMAL("普通属性", 0),
    KEY("关键属性",1),
    SALE("销售属性",2);

    private String name;
    private Integer state;

    ClassTypeEnum(String name, Integer state){
        this.name = name;
        this.state = state;
    }

    /**
     * Returns null when the code matches no constant, including a null code.
     */
    public static String getName(Integer state) {
        for (ClassTypeEnum c : ClassTypeEnum.values()) {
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
