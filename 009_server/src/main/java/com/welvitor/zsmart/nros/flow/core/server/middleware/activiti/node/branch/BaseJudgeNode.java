/*
 * Supplies the shared shape of judge nodes. initFlowNode builds an expression service task that
 * calls the judge bean, and doBusiness stores operate's result on the execution. The node's extra
 * flow to the end is guarded by jumpToEndExpression over that stored flag.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.branch;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.model.TargetUserDTO;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;

import java.util.List;

import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.ServiceTask;
import org.activiti.engine.delegate.DelegateExecution;

/**
 * A judge node: operate picks the users that answer "yes"; they are kept as the local variables
 * targetUserListYes / hasTargetUserYes, and with no one left the flow jumps to the end.
 */
public abstract class BaseJudgeNode extends BaseFlowNode {

    public abstract List<TargetUserDTO> operate(DelegateExecution delegateExecution, String innerParam) throws BusiException;

    /**
     * The bean class the engine calls for this judge.
     */
    public abstract Class getJudgeClass();

    @Override
    public void doBusiness(DelegateExecution delegateExecution, String innerParam) {
        List<TargetUserDTO> targetUserListYes = operate(delegateExecution, innerParam);
        delegateExecution.setVariableLocal("targetUserListYes", targetUserListYes);
        // Null and empty lists both give false. For example, when operate returns [],
        // hasTargetUserYes is false, so ${hasTargetUserYes==false} holds and the flow goes to the
        // end.
        delegateExecution.setVariableLocal("hasTargetUserYes", targetUserListYes != null && !targetUserListYes.isEmpty());
    }

    @Override
    public boolean isNeedJumpToEnd() {
        return true;
    }

    @Override
    public String jumpToEndExpression() {
        return "${hasTargetUserYes==false}";
    }

    @Override
    public FlowNode initFlowNode(JSONObject jsonObject, String parentActivityId, Long flowDefineId) {
        ServiceTask flowNode = new ServiceTask();
        // Since isNeedJumpToEnd returns true unless overridden, designer id n3 yields
        // jumpNode_judgeNode_n3.
        flowNode.setId((isNeedJumpToEnd() ? "jumpNode_" : "") + "judgeNode_" + jsonObject.getString("id"));
        flowNode.setName(generateFlowNodeName(jsonObject));
        // Set here, so BpmnModelUtil.addNode keeps it and does not fill in its default document.
        flowNode.setDocumentation(BpmnModelUtil.generateFlowNodeDocument(jsonObject.getString("param"), parentActivityId, flowDefineId));
        flowNode.setImplementationType("expression");
        // For a class named AgeJudgeNode the expression is ${ageJudgeNode.execute(execution)}, so
        // the bean must be reachable under that name.
        flowNode.setImplementation(BpmnModelUtil.generateActivitiExpression(getJudgeClass()));
        return flowNode;
    }
}
