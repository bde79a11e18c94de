/*
 * Marks whether an operation is scoped by card type ("1") or by department ("2"), each with a
 * display name.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum OperateTypeEnum {

    CARD_TYPE("卡类型", "1"),

    DEPARTMENT("部门", "2");

    private OperateTypeEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    private String name;
    private String value;


    /**
     * Looks up by the value argument alone and returns that constant's name, or null for any other
     * code; the name argument is not read.
     */
    private static String getName(String name, String value) {
        for (OperateTypeEnum c : OperateTypeEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
