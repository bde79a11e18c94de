/*
 * Deploys a flow definition to the process engine when a flow node runs. doBusiness hands its JSON
 * parameter to handler, which reads flowDefineId and loads the definition through the
 * FlowDefineDomain bean. It deploys the definition's BPMN XML only when the status equals the
 * published code. A missing id, definition or XML is logged and ends the call without deploying or
 * throwing. getNodeType and initFlowNode return null, so this class acts only at execution time
 * and builds no BPMN node of its own.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.flow.core.client.model.dto.FlowDefineDTO;
import com.welvitor.zsmart.nros.flow.core.server.domain.FlowDefineDomain;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowStatusEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;

import org.activiti.bpmn.model.FlowNode;
import org.activiti.engine.delegate.DelegateExecution;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 流程部署动作节点
 * 仅部署已发布状态的流程定义
 */
@Component
public class DelegateDeployAction  extends BaseFlowNode {

    /** 日志*/
    private static Logger logger = LoggerFactory.getLogger(DelegateDeployAction.class);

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
     * @param nodeJsonParam  节点初始化参数
     */
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String nodeJsonParam) {
        handler(nodeJsonParam);
    }

    /**
     * 解析节点流程配置信息流程部署动作节点
     * @param nodeJsonParam 节点参数。{}
     */
    public void handler(String nodeJsonParam) {
        JSONObject actionParamObj = JSON.parseObject(nodeJsonParam);
        // getLong yields null when the key is absent, which is the case handled just below.
        Long flowDefineId =  actionParamObj.getLong("flowDefineId");
        if(null == flowDefineId){
            logger.error("DelegateDeployAction.handler()……flowDefineId is empty!");
            return;
        }
        // 通过定义模板ID获取相关信息
        FlowDefineDomain flowDomain = SpringContextUtils.getBean(FlowDefineDomain.class);
        FlowDefineDTO flowDefineDTO = flowDomain.detail(flowDefineId);
        if (null == flowDefineDTO || null == flowDefineDTO.getBpmnXml()) {
            logger.error("DelegateDeployAction.handler()……target ActFlowDefine:{} is null!",flowDefineId);
            return;
        }
        // A definition in design ("0") or disabled ("2") is skipped without any log entry, and
        // only "1" reaches deployment.
        if (FlowStatusEnum.ENABLE.getState().equals(flowDefineDTO.getFlowStatus())) {
            BpmnModelUtil.deployProcess(flowDefineDTO.getBpmnXml(),flowDefineId);
        }
    }
}
