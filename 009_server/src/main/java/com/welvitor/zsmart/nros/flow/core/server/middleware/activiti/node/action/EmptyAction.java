/*
 * Acts as a pass-through service task whose only run-time work is making sure the execution
 * carries a flowDefineId variable. initFlowNode builds a ServiceTask whose documentation embeds
 * the node's param, the parent activity id and the flow definition id, and whose expression refers
 * back to this class. When the engine runs the task, doBusiness reads flowDefineId from that node
 * parameter, but only if the execution does not yet have one.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.StringUtil;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;

import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.ServiceTask;
import org.activiti.engine.delegate.DelegateExecution;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 空节点
 */
@Component
public class EmptyAction extends BaseFlowNode {

    /** 日志*/
    private static Logger logger = LoggerFactory.getLogger(EmptyAction.class);

    @Override
    public String getNodeType() {
        return FlowNodeTypeEnum.EMPTY_NODE.getNodeType();
    }

    @Override
    public FlowNode initFlowNode(JSONObject jsonObject, String parentActivityId, Long flowDefineId) {
        ServiceTask flowNode = new ServiceTask();
        // The "serviceTask_" prefix plus the designer's node id gives ids such as "serviceTask_5",
        // unique in the model as long as the node ids are.
        flowNode.setId("serviceTask_"+jsonObject.getString("id"));
        flowNode.setName(generateFlowNodeName(jsonObject));
        flowNode.setDocumentation(BpmnModelUtil.generateFlowNodeDocument(jsonObject.getString("param"), parentActivityId,flowDefineId));

        // With the expression implementation type, the engine evaluates the string set below at
        // run time instead of instantiating a delegate class.
        flowNode.setImplementationType("expression");

        flowNode.setImplementation(BpmnModelUtil.generateActivitiExpression(EmptyAction.class));
        return flowNode;
    }

    /**
     * 流程节点业务方法
     * @param delegateExecution
     * @param nodeJsonParam  节点初始化参数
     */
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String nodeJsonParam) {
        // Only the first empty node reached sets the variable. Later empty nodes see it present
        // and do nothing.
        if(null == delegateExecution.getVariable("flowDefineId")){
            try{
                Long flowDefineId=null;
                // A param that fails StringUtil.isNotNull skips parsing and leaves flowDefineId
                // null, which leads to the error path.
                if(StringUtil.isNotNull(nodeJsonParam)) {
                    // 解析节点流程配置信息
                    JSONObject actionParamObj = JSON.parseObject(nodeJsonParam);
                    flowDefineId = actionParamObj.getLong("flowDefineId");
                }
                if(null == flowDefineId){
                    // Thrown inside the try, so the catch below logs the message and passes a
                    // generic error to ExceptionHandler.publish. The variable stays unset.
                    throw new BusiException("the flowDefine info related to current Activiti:{} is null!",delegateExecution.getProcessInstanceId());
                }
                delegateExecution.setVariable("flowDefineId",flowDefineId);
            }catch (Exception e){
                logger.error("EmptyAction.doBusiness() error! msg={}" , e.getMessage());
                ExceptionHandler.publish("Flow define is null !");
            }
        }
    }
}
