/*
 * Builds the Activiti service task for one branch of a condition group. At run time it only logs
 * the execution ids and variables when that task is reached. initFlowNode stores the branch
 * condition text as JSON in the task documentation. It also binds the task to an expression that
 * BpmnModelUtil generates from this class.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.condition;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;

import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.ServiceTask;
import org.activiti.engine.delegate.DelegateExecution;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ConditionForkNode extends BaseFlowNode {
    private transient Logger logger = LoggerFactory.getLogger(ConditionForkNode.class);
    
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String nodeJsonParam) {
        logger.info("执行条件支节点流程动作.currentActivityId={},id={},parentId={}", delegateExecution.getCurrentActivityId(),delegateExecution.getId(),delegateExecution.getParentId());
        logger.info("Variables=:"+delegateExecution.getVariables());
    }
    
    @Override
    public String getNodeType() {
        return FlowNodeTypeEnum.CONDITION_FORK_NODE.getNodeType();
    }

    @Override
    public boolean isNeedJumpToEnd() {
        // Returning false keeps the "jumpNode_" prefix off the task id built in initFlowNode.
        return false;
    }
    
    @Override
    public FlowNode initFlowNode(JSONObject nodeJsonParam, String parentActivityId, Long parentId) {
        ServiceTask serviceTask = new ServiceTask();
        // With the prefix empty, a node whose JSON id is "7" gets the task id "groupBranchNode_7".
        serviceTask.setId((isNeedJumpToEnd()?"jumpNode_":"")+"groupBranchNode_"+nodeJsonParam.getString("id"));
        serviceTask.setName(generateFlowNodeName(nodeJsonParam));

        //将分支条件以json的方式存入节点注释中，执行时直接取出解析
        JSONObject node=new JSONObject();
        // The condition is kept as the raw string under "conditionForkParam"; if the "condition"
        // key is absent, getString returns null.
        node.put("conditionForkParam",nodeJsonParam.getString("condition"));

        serviceTask.setDocumentation(BpmnModelUtil.generateFlowNodeDocument(node.toString(), parentActivityId,
                parentId));
        
        // The "expression" type makes the engine evaluate the implementation string as an
        // expression instead of loading it as a class name.
        serviceTask.setImplementationType("expression");
        serviceTask.setImplementation(BpmnModelUtil.generateActivitiExpression(ConditionForkNode.class));
        return serviceTask;
    }
}
