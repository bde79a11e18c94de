/*
 * Enumerates the audit states of an approval request. Each state pairs a numeric string code with
 * a display label, and callers read these through getState and getName.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums;

/**
 * 流程审批申请的节点状态
 *
 */
public enum AuditResultEnum {
    /**
     * 0:申请
     * 1:待审批
     * 2:审批通过
     * 3:审批拒绝
     * 4:审批回退
     */
    APPLY("0", "申请"),
    TODO("1", "待审批"),
    PASS("2", "审批通过"),
    REFUSE("3", "审批拒绝"),
    BACK("4", "审批回退");

    /** 状态*/
    private String state;

    /** 名字*/
    private String name;

    /**
     * Codes are strings, so compare them with equals against stored values.
     */
    AuditResultEnum(String state, String name){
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
