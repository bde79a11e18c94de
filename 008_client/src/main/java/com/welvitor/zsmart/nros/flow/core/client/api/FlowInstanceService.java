/*
 * Declares the client calls for running flow instances: starting one from a trigger parameter,
 * paging a user's tasks, auditing a task, and reading an instance's audit records and its graph.
 */
package com.welvitor.zsmart.nros.flow.core.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.TaskDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.TaskGraphDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.param.ActFlowInstTriggerParam;
import com.welvitor.zsmart.nros.flow.core.client.model.param.TaskAuditParam;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActTaskQuery;

import java.util.List;

public interface FlowInstanceService {
    String startInstance(ActFlowInstTriggerParam flowTriggerParam);

    PageInfo<TaskDTO> listUserTask(ActTaskQuery actTaskQuery);

    String auditTask(TaskAuditParam taskAuditParam);

    List<TaskDTO> auditDetail(String instanceId, String billNo);

    /**
     * Takes the flow definition id as a String, while TaskGraphDTO holds flowDefineId as a Long.
     */
    TaskGraphDTO graphDetail(String flowDefineId, String flowInstId);
}
