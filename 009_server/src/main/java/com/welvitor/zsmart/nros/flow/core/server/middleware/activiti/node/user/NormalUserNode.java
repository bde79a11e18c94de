/*
 * Builds an Activiti user task for an ordinary step, registered under the user node type with "_2"
 * appended. The node's "param" string goes into the task documentation. The handler is taken from
 * the first non-empty field among "assignee", "candidateUsers" and "userGroups".
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.user;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;

import java.util.Arrays;

import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.UserTask;
import org.activiti.engine.delegate.DelegateExecution;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class NormalUserNode extends BaseUserNode {
    @Override
    public String getNodeType() {
        return FlowNodeTypeEnum.USER_NODE.getNodeType() + "_2";
    }
    
    @Override
    public FlowNode initFlowNode(JSONObject nodeJsonParam, String parentActivityId, Long parentId) {
        UserTask userTask = new UserTask();
        // A node with JSON id "5" gets "userNode_5", prefixed with "jumpNode_" when
        // isNeedJumpToEnd returns true.
        userTask.setId((isNeedJumpToEnd()?"jumpNode_":"")+"userNode_" + nodeJsonParam.getString("id"));
        userTask.setName(generateFlowNodeName(nodeJsonParam));
        userTask.setDocumentation(BpmnModelUtil.generateFlowNodeDocument(nodeJsonParam.getString("param"),
            parentActivityId, parentId));
        String assignee = nodeJsonParam.getString("assignee");
        String candidateUsers = nodeJsonParam.getString("candidateUsers");
        String userGroups = nodeJsonParam.getString("userGroups");
        // Spring's isEmpty treats both null and "" as empty. An assignee wins even when candidate
        // users or groups are also given, and if all three are empty no handler is set here.
        if (!StringUtils.isEmpty(assignee)) {
            userTask.setAssignee(assignee);
        } else if (!StringUtils.isEmpty(candidateUsers)) {
            // The string is split on commas without trimming, so "a, b" yields "a" and " b".
            userTask.setCandidateUsers(Arrays.asList(candidateUsers.split(",")));
        } else if (!StringUtils.isEmpty(userGroups)) {
            userTask.setCandidateGroups(Arrays.asList(userGroups.split(",")));
        }
        return userTask;
    }
    
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String nodeJsonParam) {
    
    }
}
