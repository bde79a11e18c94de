/*
 * Exposes FlowInstanceService over HTTP under /instance, forwarding each call unchanged to
 * FlowInstanceServiceImpl. Starting an instance and auditing a task return the service's String,
 * task lists come back as PageHelper pages, and audit history and graph are looked up by an id
 * whose meaning depends on type.
 */
package com.welvitor.zsmart.nros.flow.core.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.flow.core.client.api.FlowInstanceService;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.TaskDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.TaskGraphDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.param.ActFlowInstTriggerParam;
import com.welvitor.zsmart.nros.flow.core.client.model.param.TaskAuditParam;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActTaskQuery;
import com.welvitor.zsmart.nros.flow.core.server.service.impl.FlowInstanceServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * HTTP face of FlowInstanceService: start a bill's flow, the user's tasks, audits and history.
 * Primary, so that nodes asking the context for the FlowInstanceService get one answer.
 */
@Primary
@SessionController
@RequestMapping("/instance")
public class FlowInstanceController implements FlowInstanceService {

    @Autowired
    private FlowInstanceServiceImpl flowInstanceService;

    @Override
    @PostMapping("/start")
    public String startInstance(@RequestBody ActFlowInstTriggerParam param) {
        return flowInstanceService.startInstance(param);
    }

    @Override
    @PostMapping("/task/list")
    public PageInfo<TaskDTO> listUserTask(@RequestBody ActTaskQuery query) {
        // POST with the query in the body, so paging and filters are read from it.
        return flowInstanceService.listUserTask(query);
    }

    @Override
    @PostMapping("/task/audit")
    public String auditTask(@RequestBody TaskAuditParam param) {
        // POST /instance/task/audit; the audit data travels in the body and the service's String
        // is returned unchanged.
        return flowInstanceService.auditTask(param);
    }

    /**
     * id is a flow instance id when type is 1 (TaskQueryIdEnum.INST_ID), else a bill number.
     */
    @Override
    @GetMapping("/audit-detail")
    public List<TaskDTO> auditDetail(@RequestParam("id") String id, @RequestParam(value = "type", required = false) String type) {
        // type is optional and reaches the service as null when absent; how null is read is left
        // to the service.
        return flowInstanceService.auditDetail(id, type);
    }

    @Override
    @GetMapping("/graph")
    public TaskGraphDTO graphDetail(@RequestParam("id") String id, @RequestParam(value = "type", required = false) String type) {
        // GET /instance/graph takes id and type under the same rule as audit-detail.
        return flowInstanceService.graphDetail(id, type);
    }
}
