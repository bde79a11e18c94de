package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;

import org.activiti.bpmn.model.FlowElement;
import org.activiti.bpmn.model.FlowNode;
import org.activiti.engine.delegate.DelegateExecution;

/**
 * A node type of the flow designer: builds its BPMN element from the designer's node JSON
 * (initFlowNode) and, when the engine reaches the element, runs doBusiness with the element's
 * documentation (see BpmnModelUtil.generateFlowNodeDocument) through the expression
 * ${beanName.execute(execution)}.
 */
public abstract class BaseFlowNode {

    /**
     * The designer's nodeType this class builds; null for nodes that are never designed.
     */
    public abstract String getNodeType();

    /**
     * If the returned node has no documentation, BpmnModelUtil fills it from the node's param.
     */
    public abstract FlowNode initFlowNode(JSONObject jsonObject, String parentActivityId, Long flowDefineId);

    public abstract void doBusiness(DelegateExecution delegateExecution, String nodeJsonParam);

    /**
     * Whether the flow leaves this node straight for the end when jumpToEndExpression holds.
     */
    public boolean isNeedJumpToEnd() {
        // jumpToEndExpression is read only when this returns true.
        return false;
    }

    public String jumpToEndExpression() {
        return null;
    }

    /**
     * Entry point of the engine's expressions: hands the current element's documentation to
     * doBusiness.
     */
    public void execute(DelegateExecution execution) {
        FlowElement element = execution.getCurrentFlowElement();
        // An execution with no current element passes null, so doBusiness must accept a null
        // parameter.
        doBusiness(execution, element == null ? null : element.getDocumentation());
    }

    /**
     * The designer's node name, else the title of its node type.
     */
    protected String generateFlowNodeName(JSONObject jsonObject) {
        String name = jsonObject.getString("name");
        if (name == null || name.isEmpty()) {
            // Only the part before the first "_" selects the title: nodeType "a_b" is looked up as
            // "a". With no match, the designer id becomes the name.
            FlowNodeTypeEnum type = FlowNodeTypeEnum.getByNodeType(getNodeType() == null ? null : getNodeType().split("_")[0]);
            name = type == null ? jsonObject.getString("id") : type.getTitle();
        }
        return name;
    }
}
