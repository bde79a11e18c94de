/*
 * Shared base for the user-task nodes. It reports the plain user node type and supplies an empty
 * doBusiness. The start and normal user nodes extend it, each appending its own suffix to that
 * type.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.user;

import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;

import org.activiti.engine.delegate.DelegateExecution;

public abstract class BaseUserNode extends BaseFlowNode {
    @Override
    public String getNodeType() {
        return FlowNodeTypeEnum.USER_NODE.getNodeType();
    }
    
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String nodeJsonParam) {
    
    }
}
