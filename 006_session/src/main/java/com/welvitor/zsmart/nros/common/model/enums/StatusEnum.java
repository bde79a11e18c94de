/*
 * Maps each logical record status to its stored code and a display label: DISABLE is "0" and
 * ENABLE is "1"; getState returns the code and getName returns the label.
 */
package com.welvitor.zsmart.nros.common.model.enums;

/**
 * Logical status of a record (BaseModel.status).
 */
public enum StatusEnum {
    /**
     * 停用/删除
     */
    DISABLE("0", "停用"),
    /**
     * 启用
     */
    ENABLE("1", "启用");

    private final String state;
    private final String name;

    StatusEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
