/*
 * Turns a condition-group node from the flow JSON into an Activiti inclusive gateway, which lets
 * each outgoing branch whose condition holds proceed. The node's "param" array is saved as JSON in
 * the gateway documentation under "conditionParam". A start execution listener is attached and
 * bound to an expression generated for this class, so it fires when an execution reaches the
 * gateway. doBusiness does nothing here.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.condition;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;

import java.util.List;

import org.activiti.bpmn.model.ActivitiListener;
import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.InclusiveGateway;
import org.activiti.engine.delegate.DelegateExecution;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ConditionNode extends BaseFlowNode {
    private transient Logger logger = LoggerFactory.getLogger(ConditionNode.class);
    
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String nodeJsonParam) {
    }
    
    @Override
    public String getNodeType() {
        return FlowNodeTypeEnum.CONDITION_NODE.getNodeType();
    }
    
    @Override
    public FlowNode initFlowNode(JSONObject nodeJsonParam, String parentActivityId, Long parentId) {
        
        // getJSONArray yields null when "param" is absent, and that null is what gets stored under
        // "conditionParam".
        JSONArray jsonParam = nodeJsonParam.getJSONArray("param");
        JSONObject node=new JSONObject();
        node.put("conditionParam",jsonParam);
        
        InclusiveGateway inclusiveGateway = new InclusiveGateway();
        // The id is "groupMasterNode_" plus the JSON id, e.g. "groupMasterNode_3"; unlike the fork
        // and user nodes, it never takes a "jumpNode_" prefix.
        inclusiveGateway.setId("groupMasterNode_" + nodeJsonParam.getString("id"));
        inclusiveGateway.setName(generateFlowNodeName(nodeJsonParam));
        inclusiveGateway.setDocumentation(BpmnModelUtil.generateFlowNodeDocument(node.toString(), parentActivityId, parentId));
        
        List<ActivitiListener> executionListeners = Lists.newArrayList();
        ActivitiListener activitiListener = new ActivitiListener();
        // "start" fires when an execution enters the gateway, before its outgoing branches are
        // chosen.
        activitiListener.setEvent("start");
        activitiListener.setImplementationType("expression");
        activitiListener.setImplementation(BpmnModelUtil.generateActivitiExpression(ConditionNode.class));
        executionListeners.add(activitiListener);
        // setExecutionListeners replaces the gateway's listener list with this one-element list.
        inclusiveGateway.setExecutionListeners(executionListeners);
        return inclusiveGateway;
    }
    
}
