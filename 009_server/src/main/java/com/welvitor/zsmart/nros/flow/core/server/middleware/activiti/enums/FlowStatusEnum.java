/*
 * Enumerates the publication states of a flow definition as pairs of string code and label.
 * DelegateDeployAction compares a definition's status with ENABLE's code before deploying it.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums;

/**
 * 流程状态
 *
 */
public enum FlowStatusEnum {
    /**
     * 0:未发布
     * 1:已发布
     * 2:已停用
     */
    IN_DESIGN("0", "未发布"),
    ENABLE("1", "已发布"),
    DISABLE("2", "已停用");

    /** 状态*/
    private String state;

    /** 名字*/
    private String name;

    FlowStatusEnum(String state, String name){
        this.name = name;
        this.state = state;
    }

    /**
     * Returns the label for a code by scanning all constants, or null when no code matches.
     */
    private static String getName(String state) {
        for (FlowStatusEnum c : FlowStatusEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
