/*
 * Default judge node that hands the existing "yes" audience through unchanged. operate returns the
 * execution's targetUserListYes variable as it is, so the Y branch sees the same users. The node
 * reports the JUDGE_NODE code with a "_1" suffix, which gives "6_1", and names itself as its judge
 * class.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.branch;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.model.TargetUserDTO;

import java.util.List;

import org.activiti.engine.delegate.DelegateExecution;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 默认判定节点
 *
 */
@Component
public class DefaultJudgeNode extends BaseJudgeNode {

    private transient Logger logger = LoggerFactory.getLogger(BaseJudgeNode.class);

    @Override
    public List<TargetUserDTO> operate(DelegateExecution delegateExecution, String innerParam) throws BusiException {
        try{
            // 兼容其他没有判定的，处理可能多进入判断节点对“是”分支Y的不影响
            List<TargetUserDTO> targetUserListAll = (List<TargetUserDTO>) delegateExecution.getVariable("targetUserListYes");
            logger.info("DefaultJudgeNode.operate(),targetUserListAll={}",targetUserListAll);

            return targetUserListAll;
        }catch (Exception e){
            logger.error("DefaultJudgeNode.operate() error!  msg={}" , e.getMessage());
        }
        return null;
    }

    @Override
    public Class getJudgeClass() {
        return DefaultJudgeNode.class;
    }

    @Override
    public String getNodeType() {
        // "6_1" differs from the plain "6", so getByNodeType finds no constant for this code.
        return FlowNodeTypeEnum.JUDGE_NODE.getNodeType()+"_1";
    }
}
