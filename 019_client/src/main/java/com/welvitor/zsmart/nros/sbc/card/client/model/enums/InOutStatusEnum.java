/*
 * Maps the two card movement directions, IN_STATUS and OUT_STATUS, to display names and to the
 * codes "1" and "2".
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.enums;

public enum InOutStatusEnum {


    IN_STATUS("入卡", "1"),

    OUT_STATUS("出卡", "2");

    private InOutStatusEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    private String name;
    private String value;


    /**
     * Returns the name of the constant whose code equals value, ignoring the name parameter; any
     * other code, or null, gives null.
     */
    private static String getName(String name, String value) {
        for (InOutStatusEnum c : InOutStatusEnum.values()) {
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
