/*
 * Runs workflow instances for business bills on the Activiti engine. startInstance picks an
 * enabled definition by bill type and organisation prefix, starts a process keyed by the bill
 * number and completes its apply task. auditTask checks that the session user may act on a task,
 * records the comment and result, then completes the task or deletes the instance. auditDetail and
 * graphDetail read history tables after processInstanceId resolves either an instance id or a bill
 * number. The task-local "auditResult" variable written at start and at each audit is what
 * auditDetail reads back per task.
 */
package com.welvitor.zsmart.nros.flow.core.server.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.common.session.SessionInfo;
import com.welvitor.zsmart.nros.flow.core.client.api.FlowInstanceService;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowDefineDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.GraphNodeDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.TaskDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.TaskGraphDTO;
import com.welvitor.zsmart.nros.flow.core.client.model.param.ActFlowInstTriggerParam;
import com.welvitor.zsmart.nros.flow.core.client.model.param.TaskAuditParam;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActFlowDefineListQuery;
import com.welvitor.zsmart.nros.flow.core.client.model.query.ActTaskQuery;
import com.welvitor.zsmart.nros.flow.core.server.domain.FlowDefineDomain;
import com.welvitor.zsmart.nros.flow.core.server.domain.FlowInstanceDomain;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.custom.CustomJumpCmd;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.AuditResultEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowInstanceStatusEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowStatusEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.TaskQueryIdEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;
import com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.UserService;
import com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.feigin.proxy.model.RoleDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.activiti.bpmn.model.BpmnModel;
import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.SequenceFlow;
import org.activiti.engine.HistoryService;
import org.activiti.engine.ProcessEngine;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.history.HistoricActivityInstance;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.history.HistoricTaskInstance;
import org.activiti.engine.history.HistoricTaskInstanceQuery;
import org.activiti.engine.history.HistoricVariableInstance;
import org.activiti.engine.impl.identity.Authentication;
import org.activiti.engine.runtime.Execution;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Comment;
import org.activiti.engine.task.Task;
import org.activiti.engine.task.TaskQuery;
import org.assertj.core.util.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FlowInstanceServiceImpl implements FlowInstanceService {

    /**
     * processEngine is used only for its management service in taskJump; the other engine services
     * are injected directly.
     */
    @Autowired
    ProcessEngine processEngine;

    @Autowired
    TaskService taskService;

    @Autowired
    HistoryService historyService;

    @Autowired
    RepositoryService repositoryService;

    @Autowired
    RuntimeService runtimeService;

    @Autowired
    FlowInstanceDomain flowInstanceDomain;

    @Autowired
    FlowDefineDomain flowDefineDomain;

    @Autowired
    UserService userService;

    /**
     * 根据单据类型和组织查找已启用的流程定义，启动流程实例并完成申请环节
     *
     * @param param
     * @return 流程实例编号
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public String startInstance(ActFlowInstTriggerParam param) {

        String flowDefineId = null;

        String orgNo = param.getOrgNo();
        ActFlowDefineListQuery actFlowDefineListQuery = new ActFlowDefineListQuery();
        actFlowDefineListQuery.setBillType(param.getBillType());
        actFlowDefineListQuery.setFlowStatus(FlowStatusEnum.ENABLE.getState());
        // Only definitions of this bill type whose flowStatus is ENABLE are candidates.
        List<FlowDefineDTO> flowDefineDTOList = flowDefineDomain.search(actFlowDefineListQuery).getList();
        // Keeps definitions whose orgNo is a prefix of the caller's orgNo: a definition for "01"
        // matches org "0103" but not "0201". When several match, the first in search order is
        // used.
        if (!CollectionUtils.isEmpty(flowDefineDTOList)) {
            // 判断用户的组织机构，是哪个一级组织下的

            flowDefineDTOList = flowDefineDTOList.stream().filter(s -> orgNo.startsWith(s.getOrgNo())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(flowDefineDTOList)) {
                flowDefineId = flowDefineDTOList.get(0).getId()+"";
            }
        }
        // flowDefineId stays null when nothing matched, and error code NROS-SBC-FLOW-0004 is
        // published.
        if (StringUtils.isEmpty(flowDefineId)) {
            // 未找到匹配的流程定义
            ExceptionHandler.publish("NROS-SBC-FLOW-0004");
        }

        // Entries of extInfo become process variables at start; a null or empty extInfo gives an
        // empty map.
        Map<String, Object> variableMap = CollectionUtils.isEmpty(param.getExtInfo()) ? Maps.newHashMap() : param.getExtInfo().getInnerMap();

        // The process key is the definition id with BpmnModelUtil's prefix. The bill number
        // becomes the business key, which processInstanceId and revokeTask later query by.
        ProcessInstance processInstance =
            runtimeService.startProcessInstanceByKey(BpmnModelUtil.PROCESS_KEY_PREFIX + flowDefineId, param.getBillNo(), variableMap);
        // Right after start the instance is expected to wait at a single task, the apply step;
        // singleResult throws if the query finds more than one.
        Task applyTask =
            taskService.createTaskQuery().processInstanceId(processInstance.getId()).singleResult();
        // 认领任务
        SessionInfo sessionInfo = SessionUtils.getSessionInfo();
        String userId;
        if (sessionInfo == null) {
            userId = "testUser";
        } else {
            userId = sessionInfo.getUserId().toString();
        }
        // Assigning before completing records the applicant as assignee in history. auditDetail
        // then shows them as auditor of the apply task, and revokeTask can find their task by
        // assignee.
        taskService.setAssignee(applyTask.getId(), userId);
        // 当前为申请环节，审核结果设置为申请，用来区分是申请环节还是审核环节
        taskService.setVariableLocal(applyTask.getId(), "auditResult", AuditResultEnum.APPLY.getState());
        // Completing moves the instance past the apply node; the returned instance id is accepted
        // by auditDetail and graphDetail with the instance-id type.
        taskService.complete(applyTask.getId());

        return processInstance.getProcessInstanceId();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public String auditTask(TaskAuditParam param) {
        // PENDING is returned when a passed task still leaves the instance running, and also stays
        // if nothing below changes it.
        String flowStatus = FlowInstanceStatusEnum.PENDING.getState();
        Task task = taskService.createTaskQuery().taskId(param.getTaskId()).singleResult();

        // The query covers active tasks only, so a task already completed, or one whose instance
        // was deleted, comes back null.
        if (task == null) {
            throw new BusiException("当前任务已提交，或被他人认领，不允许重复提交！");
        }

        SessionInfo sessionInfo = SessionUtils.getSessionInfo();
        String userId;
        if (sessionInfo == null) {
            userId = "testUser";
        } else {
            userId = sessionInfo.getUserId().toString();
        }
        // A task already assigned to a different user is rejected with the same message as a
        // missing task.
        if (!StringUtils.isEmpty(task.getAssignee()) && !userId.equals(task.getAssignee())) {
            throw new BusiException("当前任务已提交，或被他人认领，不允许重复提交！");
        }
        // 未认领且有候选人/组时，只有能在待办列表中看到该任务的用户才能审核
        if (StringUtils.isEmpty(task.getAssignee()) && !taskService.getIdentityLinksForTask(task.getId()).isEmpty()) {
            // Reuses listUserTask filtered to this task id with page size 1, so the same org and
            // role visibility rules apply; listUserTask overwrites the query's user fields from
            // the session.
            ActTaskQuery own = new ActTaskQuery();
            own.setId(task.getId());
            own.setPageIndex(1);
            own.setPageSize(1);
            if (listUserTask(own).getList().isEmpty()) {
                throw new BusiException("当前任务已提交，或被他人认领，不允许重复提交！");
            }
        }

        String processInstanceId = task.getProcessInstanceId();
        // The comment is tied to the task id, which is how auditDetail matches comments to tasks.
        if (!StringUtils.isEmpty(param.getAuditComment())) {
            taskService.addComment(task.getId(), processInstanceId, param.getAuditComment());
        }
        if(StringUtils.isEmpty(task.getAssignee())) { // 未认领情况下，默认人设置为当前登陆人
            taskService.setAssignee(task.getId(), userId);
        }
        // Storing the result as a task-local variable before completion keeps it in history for
        // auditDetail, and the same value picks the branch below.
        taskService.setVariableLocal(param.getTaskId(), "auditResult", param.getAuditResult());
        // Only PASS completes the task; any other value, null included, deletes the instance and
        // returns REFUSH.
        if (AuditResultEnum.PASS.getState().equals(param.getAuditResult())) {
            // Entries of extInfo are passed as variables when completing; null gives an empty map.
            taskService.complete(
                param.getTaskId(),
                param.getExtInfo() != null ? param.getExtInfo().getInnerMap() : Maps.newHashMap());
            ProcessInstance processInstance =
                runtimeService
                    .createProcessInstanceQuery()
                    .processInstanceId(task.getProcessInstanceId())
                    .singleResult();
            // 流程走到最后一个节点，前面使用complete方法，这里实例就查不出来了
            if (processInstance == null) {
                flowStatus = FlowInstanceStatusEnum.FINISH.getState();
            }
        } else {
            // Deleting ends the running instance while its history stays readable by auditDetail
            // and graphDetail.
            runtimeService.deleteProcessInstance(processInstanceId, "审批拒绝，结束流程！");
            flowStatus = FlowInstanceStatusEnum.REFUSH.getState();
        }
        return flowStatus;
    }

    /**
     * type 1: id is the flow instance id; otherwise id is the bill number of a flow instance.
     */
    private String processInstanceId(String id, String type) {
        // Any type other than INST_ID treats id as a bill number.
        if (TaskQueryIdEnum.INST_ID.getState().equals(type)) {
            return id;
        }
        // id不是流程实例id时，按业务单据号查询流程实例
        List<HistoricProcessInstance> historicProcessInstances =
            historyService.createHistoricProcessInstanceQuery().processInstanceBusinessKey(id)
                .orderByProcessInstanceStartTime().desc().listPage(0, 1);
        // Newest start time first, one row: a bill that was refused and then started again
        // resolves to its latest instance.
        HistoricProcessInstance historicProcessInstance =
            CollectionUtils.isEmpty(historicProcessInstances) ? null : historicProcessInstances.get(0);
        // No instance for this bill number publishes error code NROS-SBC-FLOW-0003.
        if (historicProcessInstance == null) {
            ExceptionHandler.publish("NROS-SBC-FLOW-0003");
        }
        return historicProcessInstance.getId();
    }

    @Override
    public List<TaskDTO> auditDetail(String id, String type) {
        String processInstanceId = processInstanceId(id, type);

        // 从历史表中拿到流程实例相关的数据
        List<HistoricTaskInstance> historicTaskInstances =
            historyService
                .createHistoricTaskInstanceQuery()
                .processInstanceId(processInstanceId)
                .list();
        // No historic tasks gives an empty list, for example an unknown id passed with the
        // instance-id type, which skips any existence check.
        if (CollectionUtils.isEmpty(historicTaskInstances)) {
            return Lists.newArrayList();
        }

        // All auditResult variables of the instance are fetched once and matched to tasks by task
        // id inside the loop, instead of one query per task.
        List<HistoricVariableInstance> historicVariableInstanceList =
            historyService
                .createHistoricVariableInstanceQuery()
                .processInstanceId(processInstanceId)
                .variableName("auditResult")
                .list();
        Boolean auditResultEmpty = CollectionUtils.isEmpty(historicVariableInstanceList);

        // Comments are likewise fetched once for the whole instance and matched per task below.
        List<Comment> processInstanceComments =
            taskService.getProcessInstanceComments(processInstanceId);
        Boolean auditCommentEmpty = CollectionUtils.isEmpty(processInstanceComments);

        List<TaskDTO> taskDTOList = historicTaskInstances.stream().map(taskInstance -> {
            TaskDTO taskDTO = new TaskDTO();
            taskDTO.setId(taskInstance.getId());
            taskDTO.setName(taskInstance.getName());
            taskDTO.setFlowInstanceId(taskInstance.getProcessInstanceId());
            taskDTO.setFlowDefineId(taskInstance.getProcessDefinitionId());
            taskDTO.setCreateTime(taskInstance.getCreateTime());
            // Audit time is the task's end time, so it is null for a task still open.
            taskDTO.setAuditTime(taskInstance.getEndTime());
            taskDTO.setAuditor(taskInstance.getAssignee());

            if (auditResultEmpty) {
                taskDTO.setAuditResult(AuditResultEnum.TODO.getState());
            } else {
                Optional<HistoricVariableInstance> fitVariableInstance =
                    historicVariableInstanceList
                        .stream()
                        .filter(variableInstance ->
                            taskDTO.getId().equals(variableInstance.getTaskId()))
                        .findAny();
                if (fitVariableInstance.isPresent()) {
                    taskDTO.setAuditResult(fitVariableInstance.get().getValue().toString());
                } else {
                    taskDTO.setAuditResult(AuditResultEnum.TODO.getState());
                }
            }

            // Only one comment per task is used, found by task id; without a match auditComment
            // stays unset.
            if (!auditCommentEmpty) {
                Optional<Comment> fitComment = processInstanceComments
                    .stream()
                    .filter(comment -> comment.getTaskId().equals(taskDTO.getId()))
                    .findAny();
                if (fitComment.isPresent()) {
                    taskDTO.setAuditComment(fitComment.get().getFullMessage());
                }
            }
            return taskDTO;
        }).collect(Collectors.toList());
        return taskDTOList;
    }

    @Override
    public TaskGraphDTO graphDetail(String id, String type) {
        TaskGraphDTO taskGraphDTO = new TaskGraphDTO();

        // Activity history includes every visited node, not only user tasks, in the order the
        // nodes were entered.
        List<HistoricActivityInstance> historicActivityInstances =
            historyService
                .createHistoricActivityInstanceQuery()
                .processInstanceId(processInstanceId(id, type))
                .orderByHistoricActivityInstanceStartTime()
                .asc()
                .list();
        // With no history the node list is left unset on the returned graph.
        if (!CollectionUtils.isEmpty(historicActivityInstances)) {
            // 按节点是否已结束标记流程图节点
            List<GraphNodeDTO> graphNodeDTOList = historicActivityInstances.stream().map(activityInstance -> {
                GraphNodeDTO graphNodeDTO = new GraphNodeDTO();
                graphNodeDTO.setNodeId(activityInstance.getActivityId());
                // A node counts as finished once it has an end time; the node the instance is
                // waiting at has none yet.
                graphNodeDTO.setFinished(activityInstance.getEndTime() != null);
                return graphNodeDTO;
            }).collect(Collectors.toList());
            taskGraphDTO.setNodeList(graphNodeDTOList);
        }

        return taskGraphDTO;
    }

    /**
     * 查询用户待处理任务
     */
    @Override
    public PageInfo<TaskDTO> listUserTask(ActTaskQuery query) {

        // PageHelper.startPage pages the next MyBatis query on this thread, so it has to run
        // before flowInstanceDomain.listUserTask reaches the mapper. auditTask relies on this with
        // page 1 of size 1.
        PageHelper.startPage(query.getPageIndex(), query.getPageSize());

        SessionInfo sessionInfo = SessionUtils.getSessionInfo();
        if (sessionInfo == null) {
            query.setUserId("testUser");
            query.setUserOrgList(Lists.newArrayList("org1", "org2"));
            query.setUserRoleList(Lists.newArrayList("cat1", "cat2"));
        } else {
            // Any userId, org list or role list already on the query is replaced with values taken
            // from the session.
            query.setUserId(sessionInfo.getUserId().toString());
            // Org ids are turned into strings; the list is null when the session has none.
            query.setUserOrgList(sessionInfo.getOwnerOrgIds() == null ? null
                : sessionInfo.getOwnerOrgIds().stream().map(x -> x + "").collect(Collectors.toList()));
            // the user's groups are his roles in the user centre, the engine's identity source
            query.setUserRoleList(userService.listRolesByUserId(query.getUserId()).stream().map(RoleDTO::getId).collect(Collectors.toList()));
        }

        return flowInstanceDomain.listUserTask(query);
    }

    /**
     * 撤回<br/>
     * 将当前节点的出口临时指向当前用户办理过的节点，完成当前任务后再恢复原有出口
     *
     * @param processBusinessKey 流程业务键
     * @param currentUserId 当前用户id
     */
    private void revokeTask(String processBusinessKey, String currentUserId) {

        // Expects at most one active task for the bill; null means the flow was never started or
        // has already finished.
        Task task =
            taskService
                .createTaskQuery()
                .processInstanceBusinessKey(processBusinessKey)
                .singleResult();
        if (task == null) {
            throw new BusiException("流程未启动或已执行完成，无法撤回");
        }

        // 1.获取流程实例关联的HistoricTaskInstance
        List<HistoricTaskInstance> htiList =
            historyService
                .createHistoricTaskInstanceQuery()
                .processInstanceBusinessKey(processBusinessKey)
                .orderByTaskCreateTime()
                .asc()
                .list();
        // 按创建时间找到当前用户办理的第一个任务

        String myTaskId = null;
        HistoricTaskInstance myTask = null;
        // Scanning in creation order picks the earliest task the user handled, such as the apply
        // task for an applicant, even if they handled later ones too.
        for (HistoricTaskInstance hti : htiList) {
            if (currentUserId.equals(hti.getAssignee())) {
                myTaskId = hti.getId();
                myTask = hti;
                break;
            }
        }
        if (null == myTaskId) {
            throw new BusiException("该任务非当前用户提交，无法撤回");
        }

        String processDefinitionId = myTask.getProcessDefinitionId();
        BpmnModel bpmnModel = repositoryService.getBpmnModel(processDefinitionId);

        // 2.获取期望撤回的节点
        String myActivityId = null;
        // Finished activities on that task's execution are matched by task id to get the BPMN node
        // id of the user's task.
        List<HistoricActivityInstance> haiList =
            historyService
                .createHistoricActivityInstanceQuery()
                .executionId(myTask.getExecutionId())
                .finished()
                .list();
        for (HistoricActivityInstance hai : haiList) {
            if (myTaskId.equals(hai.getTaskId())) {
                myActivityId = hai.getActivityId();
                break;
            }
        }
        FlowNode myFlowNode = (FlowNode) bpmnModel.getMainProcess().getFlowElement(myActivityId);

        //3.获取当前任务执行结点
        Execution execution = runtimeService.createExecutionQuery().executionId(task.getExecutionId()).singleResult();
        // The current node comes from the active task's execution, not from the history.
        String activityId = execution.getActivityId();
        FlowNode flowNode = (FlowNode) bpmnModel.getMainProcess().getFlowElement(activityId);

        // 4.临时保存当前活动的原始方向
        List<SequenceFlow> oriSequenceFlows = new ArrayList<>();
        // The originals are copied first because clear() empties the node's own list.
        oriSequenceFlows.addAll(flowNode.getOutgoingFlows());
        // 清理活动方向
        flowNode.getOutgoingFlows().clear();

        // 5.建立新方向
        List<SequenceFlow> newSequenceFlowList = new ArrayList<>();
        // A single temporary flow from the current node to the user's node makes the completion
        // below move the instance back there.
        SequenceFlow newSequenceFlow = new SequenceFlow();
        newSequenceFlow.setId("newSequenceFlowId");
        newSequenceFlow.setSourceFlowElement(flowNode);
        newSequenceFlow.setTargetFlowElement(myFlowNode);
        newSequenceFlowList.add(newSequenceFlow);
        flowNode.setOutgoingFlows(newSequenceFlowList);

        // 完成当前任务
        Authentication.setAuthenticatedUserId(currentUserId);

        taskService.addComment(task.getId(), task.getProcessInstanceId(), "撤回");
        Map<String, Object> currentVariables = new HashMap<String, Object>();
        // The revoking user is set as the "applier" process variable on completion.
        currentVariables.put("applier", currentUserId);
        taskService.complete(task.getId(), currentVariables);

        // 恢复方向
        flowNode.setOutgoingFlows(oriSequenceFlows);
    }

    /**
     * 任务跳转到指定节点
     */
    private void taskJump(String taskId, String targetNodeId) {
        // Runs CustomJumpCmd with the task id and target node id through the engine's management
        // service command executor.
        processEngine.getManagementService().executeCommand(new CustomJumpCmd(taskId, targetNodeId));
    }

    /**
     * 将任务转换为TaskDTO
     *
     * @param task
     * @return
     */
    private TaskDTO taskToDTO(Task task) {
        // Copies runtime task fields only; audit time, audit result and audit comment are left
        // unset.
        TaskDTO taskDTO = new TaskDTO();
        taskDTO.setId(task.getId());
        taskDTO.setParentTaskId(task.getParentTaskId());
        // 任务节点名称
        taskDTO.setName(task.getName());
        taskDTO.setExecutionId(task.getExecutionId());
        // 流程定义id
        taskDTO.setFlowDefineId(task.getProcessDefinitionId());
        // 流程实例id
        taskDTO.setFlowInstanceId(task.getProcessInstanceId());
        // 当前任务处理人
        taskDTO.setAuditor(task.getAssignee());
        taskDTO.setCreateTime(task.getCreateTime());
        return taskDTO;
    }
}
