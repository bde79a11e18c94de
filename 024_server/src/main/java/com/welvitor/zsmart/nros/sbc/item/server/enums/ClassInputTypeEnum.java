/*
 * Input widgets for category properties, input box, radio and checkbox, coded 0 to 2.
 * getName(Integer) resolves a code to its label.
 */
package com.welvitor.zsmart.nros.sbc.item.server.enums;

/**
 * @ Description 类目下属性输入类型枚举
 */
public enum  ClassInputTypeEnum {
    /**
     * 类目属性输入类型登记
     */
    INPUTBOX("输入框", 0),
    RADIOBUTTONS("单选框", 1),
    CHECKBOX("复选框", 2);

    private String name;
    private Integer state;

    ClassInputTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Walks values() in declaration order. An unknown or null code returns null instead of
     * throwing.
     */
    public static String getName(Integer state) {
        for (ClassInputTypeEnum c : ClassInputTypeEnum.values()) {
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
