/*
 * Serializable record of one flow task, as listUserTask and auditDetail return it. It carries the
 * task's ids, its flow, instance and bill, the organisation, the parent task, the auditor or
 * group, the audit result and comment, and two timestamps.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class TaskDTO implements Serializable {
    /**
     * These fields are public and Lombok also adds accessors, so both kinds of access read the
     * same value.
     */
    public String id;
    public String name;
    public String executionId;
    public String flowDefineId;
    public String flowName;
    public String flowInstanceId;
    public String billNo;
    public String billType;
    public String orgNo;
    /**
     * 父任务ID
     */
    public String parentTaskId;

    /**
     * 审核人
     */
    public String auditor;

    /**
     * 审核用户组
     */
    public String auditGroup;
    /**
     * 审核结果
     */
    public String auditResult;
    /**
     * 审核意见
     */
    public String auditComment;
    /**
     * 创建时间
     */
    public Date createTime;
    /**
     * 审核时间
     */
    public Date auditTime;
}
