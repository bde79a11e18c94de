/*
 * End-of-flow action with no effect. doBusiness does nothing, and getNodeType and initFlowNode
 * return null, so the class reports no node type code and adds no element to a generated BPMN
 * model.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.action;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;

import org.activiti.bpmn.model.FlowNode;
import org.activiti.engine.delegate.DelegateExecution;
import org.springframework.stereotype.Component;

/**
 * 流程结束动作
 *
 */
@Component
public class FlowFinishAction  extends BaseFlowNode {

    @Override
    public String getNodeType() {
        return null;
    }

    @Override
    public FlowNode initFlowNode(JSONObject jsonObject, String parentActivityId, Long flowDefineId) {
        return null;
    }

    /**
     * 流程节点业务方法
     * @param delegateExecution
     * @param innerParam 节点初始化参数
     */
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String innerParam) {
        // 流程结束时暂不做处理
    }
}
