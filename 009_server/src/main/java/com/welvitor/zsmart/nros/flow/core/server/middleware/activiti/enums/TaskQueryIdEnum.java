package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums;

/**
 * What the id of an audit-history query is: the flow instance id or the bill number (business key).
 */
public enum TaskQueryIdEnum {
    /**
     * state is the string clients send as type, so "1" and "2" are part of the API.
     */
    INST_ID("1", "流程实例ID"),
    BILL_NO("2", "业务单据号");

    private final String state;

    private final String name;

    TaskQueryIdEnum(String state, String name) {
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
