/*
 * Builds the user task for the flow's starting step, registered under the user node type with "_1"
 * appended. The task carries a create listener whose expression calls doAutoTask on this
 * component. Each time the task is created, it is assigned to the process variable "startUserId",
 * and the inherited execute method runs on the task's execution. The node's "param" string is
 * stored in the task documentation, as for other user nodes.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.user;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.flow.core.client.api.FlowInstanceService;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.AuditResultEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;

import java.util.List;
import java.util.Map;

import org.activiti.bpmn.model.ActivitiListener;
import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.UserTask;
import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.DelegateTask;
import org.assertj.core.util.Lists;
import org.springframework.stereotype.Component;

@Component
public class StartUserNode extends BaseUserNode {
    @Override
    public String getNodeType() {
        return FlowNodeTypeEnum.USER_NODE.getNodeType() + "_1";
    }
    
    @Override
    public FlowNode initFlowNode(JSONObject nodeJsonParam, String parentActivityId, Long parentId) {
        UserTask userTask = new UserTask();
        userTask.setId((isNeedJumpToEnd() ? "jumpNode_" : "") + "userNode_" + nodeJsonParam.getString("id"));
        userTask.setName(generateFlowNodeName(nodeJsonParam));
        userTask.setDocumentation(BpmnModelUtil.generateFlowNodeDocument(nodeJsonParam.getString("param"),
            parentActivityId, parentId));
        
        List<ActivitiListener> taskListeners = Lists.newArrayList();
        ActivitiListener activitiListener = new ActivitiListener();
        // "create" fires when the engine creates the task instance, before anyone claims or
        // completes it.
        activitiListener.setEvent("create");
        activitiListener.setImplementationType("expression");
        // "startUserNode" is the default Spring bean name for this @Component, and the expression
        // resolves only if the engine can see the bean under that name.
        activitiListener.setImplementation("${" + "startUserNode.doAutoTask(task)" + "}");
        taskListeners.add(activitiListener);
        userTask.setTaskListeners(taskListeners);
        return userTask;
    }
    
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String nodeJsonParam) {
        FlowInstanceService flowInstanceService = SpringContextUtils.getBean(FlowInstanceService.class);
        Map<String, Object> resultMap = Maps.newHashMap();
        resultMap.put("auditResult", AuditResultEnum.PASS.getState());
    }
    
    
    public void doAutoTask(DelegateTask delegateTask) {
        DelegateExecution delegateExecution = delegateTask.getExecution();
        // getVariable also searches parent executions, so a value set on the process instance is
        // found here. The cast needs a String, and an unset variable leaves the assignee null.
        String startUserId = (String)delegateExecution.getVariable("startUserId");
        // 设置发起人为该节点的处理人
        delegateTask.setAssignee(startUserId);
        // 执行起始节点的函数
        execute(delegateExecution);
    }
    
}
