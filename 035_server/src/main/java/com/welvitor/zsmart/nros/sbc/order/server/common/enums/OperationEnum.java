/*
 * Maps operation codes 1 to 3 to the labels of CREATE, UPDATE and DELETE.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Operation recorded in the order operation log.
 */
public enum OperationEnum {
    CREATE("创建", 1),
    UPDATE("修改", 2),
    DELETE("删除", 3);

    private String name;
    private Integer state;

    OperationEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Scans values() in order: getName(3) returns DELETE's label, and 0, 4 or null return null
     * because no constant matches.
     */
    public static String getName(Integer state) {
        for (OperationEnum c : OperationEnum.values()) {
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
