/*
 * Enumerates the states of a running flow instance, from initial through pending to a normal or
 * refused end. Each state is a string code paired with a label.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums;

/**
 * 正在使用的流程实例状态
 *
 */
public enum FlowInstanceStatusEnum {

    /** 初始*/
    INIT("0", "初始"),
    /** 审批中*/
    PENDING("1", "审批中"),
    /** 正常结束*/
    FINISH("2", "正常结束"),
    /** 审批拒绝结束*/
    REFUSH("3", "审批拒绝结束");

    /** 状态*/
    private String state;

    /** 名字*/
    private String name;

    FlowInstanceStatusEnum(String state, String name){
        this.name = name;
        this.state = state;
    }

    /**
     * Scans every constant and compares codes with equals, returning the label of the match. For
     * an unknown code such as "9" it returns null, and also for null, because the constant's code
     * is the receiver of equals.
     */
    private static String getName(String state) {
        for (FlowInstanceStatusEnum c : FlowInstanceStatusEnum.values()) {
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
