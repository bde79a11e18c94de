/*
 * Builds and runs the branch tasks under a group master node. initFlowNode turns a designer branch
 * object into a ServiceTask that carries groupWay, groupId, rate and condition in its
 * documentation. At run time doBusiness reads the master's map from the variable
 * "groupMasterParams_" plus the parent activity id. A groupWay of 1 sends the master's
 * targetUserListYes through filter, and any other value gives an empty list. The result list and a
 * hasTargetUserYes flag are stored as execution-local variables, which the jump-to-end expression
 * then reads.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.branch;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.model.TargetUserDTO;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.ListOpsUtil;

import java.util.List;
import java.util.Map;

import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.ServiceTask;
import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.collections.CollectionUtils;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 分组支节点
 * 分组支节点是根据分组主节点中数据集合根据所属具体的组(客群、筛客/条件)进一步过滤出符合条件的用户集合
 * 前置依赖于分组主节点的过滤运算
 *
 */
@Component
public class GroupBranchNode extends BaseFlowNode {

    private transient Logger logger = LoggerFactory.getLogger(GroupBranchNode.class);
    /**
     *
     * @param delegateExecution
     * @param innerParam 必须包含分组主节点的标识id
     */
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String innerParam) {
        logger.info("执行分组支节点流程动作.currentActivityId={},id={},parentId={}", delegateExecution.getCurrentActivityId()
                , delegateExecution.getId(), delegateExecution.getParentId());
        logger.info("Variables=:" + delegateExecution.getVariables());

        // 返回最终需要的符合结果用户（本class主要用来处理group分支的筛选问题）
        List<TargetUserDTO> resultList = Lists.newArrayList();
        // innerParam must hold parentActivityId matching the master node's activity id, or the map
        // lookup below finds nothing.
        String parentId = JSONObject.parseObject(innerParam).getString("parentActivityId");

        // 根据innerParam中包含的组参数（对应groupMasterParams结构哈）
        JSONObject groupBranchParam = JSONObject.parseObject(innerParam);
        Integer groupWay = groupBranchParam.getInteger("groupWay");
        groupBranchParam.getInteger("groupId");

        // 获取到主节点数据集
        Map<String, Object> groupMasterParams = (Map<String, Object>) delegateExecution.getVariable("groupMasterParams_"+parentId);
        // The master node must have stored this map earlier in the execution. A missing map makes
        // this line throw.
        List<TargetUserDTO> targetUserListYes = (List<TargetUserDTO>) groupMasterParams.get("targetUserListYes");
        // 仅groupWay为1时进行筛选，否则结果为空列表
        if(null != groupWay && (1== groupWay)){
            resultList = filter(groupBranchParam,targetUserListYes);
        }

        // Local variables keep each branch execution's list and flag on its own scope instead of
        // overwriting the parent's targetUserListYes.
        delegateExecution.setVariableLocal("targetUserListYes", resultList);
        // 依靠Condition分支所需的标识key
        delegateExecution.setVariableLocal("hasTargetUserYes", !CollectionUtils.isEmpty(resultList));
    }

    /**
     * 目前未按groupParam筛选，直接将targetUserListYes交由ListOpsUtil.add处理
     * @param groupParam
     * @param targetUserListYes
     * @return
     */
    private List<TargetUserDTO> filter(JSONObject groupParam, List<TargetUserDTO> targetUserListYes) {
        List<TargetUserDTO> tempTargetUserList = null;

        return ListOpsUtil.add(targetUserListYes,tempTargetUserList);
    }

    @Override
    public String getNodeType() {
        return FlowNodeTypeEnum.GROUP_BRANCH_NODE.getNodeType();
    }

    /**
     * 显性条件
     * 本节点一定要有判断是否需要跳跃到end判断
     *
     * @return
     */
    @Override
    public boolean isNeedJumpToEnd() {
        return true;
    }


    /**
     * 跳过条件
     * @return “${hasTargetUserYes==false}”
     */
    @Override
    public String jumpToEndExpression() {
        // Evaluated against the flag set in doBusiness. It is true when the branch ended with no
        // users, so the flow skips to the end.
        return "${hasTargetUserYes==false}";
    }


    /**
     * 初始化当前节点的FlowNode
     * @param jsonObject 当前节点的对应的业务对象（记录节点类型(FlowNodeTypeEnum)和适配器节点中包含的用户数据参数，适用于节点拖拽生成流程上），这里特殊一下直接为筛客条件分支节点对象{groupWay,groupId,rate}
     * @param parentActivityId
     * @param flowDefineId
     * @return
     */
    @Override
    public FlowNode initFlowNode(JSONObject jsonObject, String parentActivityId, Long flowDefineId) {
        ServiceTask flowNode = new ServiceTask();
        // Because isNeedJumpToEnd returns true, node id 3 yields the id
        // "jumpNode_groupBranchNode_3".
        flowNode.setId((isNeedJumpToEnd()?"jumpNode_":"")+"groupBranchNode_" +jsonObject.getString("id"));
        flowNode.setName(generateFlowNodeName(jsonObject));
        // 需要注意这里数据封装，应为document为{param:xxx}格式，param中只能为需要初始化的值封装
        JSONObject groupBranchJson = new JSONObject();
        // Only these four keys go into the node parameter, and condition is renamed
        // groupBranchCondition. doBusiness later reads groupWay back from it.
        groupBranchJson.put("groupWay",jsonObject.getInteger("groupWay"));
        groupBranchJson.put("groupId",jsonObject.getInteger("groupId"));
        groupBranchJson.put("rate",jsonObject.getInteger("rate"));
        groupBranchJson.put("groupBranchCondition",jsonObject.getString("condition"));
        flowNode.setDocumentation(BpmnModelUtil.generateFlowNodeDocument(groupBranchJson.toString(), parentActivityId,flowDefineId));

        flowNode.setImplementationType("expression");
        // 不同节点生成的
        flowNode.setImplementation(BpmnModelUtil.generateActivitiExpression(GroupBranchNode.class));
        return flowNode;
    }
}
