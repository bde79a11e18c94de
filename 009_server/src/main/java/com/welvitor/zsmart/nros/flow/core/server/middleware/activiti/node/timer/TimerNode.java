/*
 * Converts a timer node of the flow JSON into an Activiti intermediate catch event that holds the
 * execution until its timer fires. The "timeData" object is read into a TimerNodeBean. Without a
 * crontab, the interval and unit become an ISO 8601 duration. Otherwise the crontab becomes a
 * repeating time cycle with an optional end date. A start listener bound to the EmptyAction
 * expression is attached, and doBusiness does nothing.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.timer;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.FlowNodeTypeEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.enums.TimerIntervalUnitEnum;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.BaseFlowNode;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.action.EmptyAction;
import com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.utils.BpmnModelUtil;

import java.util.List;

import org.activiti.bpmn.model.ActivitiListener;
import org.activiti.bpmn.model.EventDefinition;
import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.IntermediateCatchEvent;
import org.activiti.bpmn.model.TimerEventDefinition;
import org.activiti.engine.delegate.DelegateExecution;
import org.apache.commons.lang3.StringUtils;
import org.assertj.core.util.Lists;
import org.springframework.stereotype.Component;

@Component
public class TimerNode extends BaseFlowNode {
    
    @Override
    public String getNodeType() {
        return FlowNodeTypeEnum.TIMER_NODE.getNodeType();
    }
    
    @Override
    public FlowNode initFlowNode(JSONObject nodeJsonParam, String parentActivityId, Long parentId) {
        IntermediateCatchEvent intermediateCatchEvent = new IntermediateCatchEvent();
        // The id is "timerNode_" plus the JSON id, with no "jumpNode_" prefix.
        intermediateCatchEvent.setId("timerNode_" + nodeJsonParam.getString("id"));
        intermediateCatchEvent.setName(generateFlowNodeName(nodeJsonParam));
        
        // 节点任务执行监听器
        List<ActivitiListener> executionListeners = Lists.newArrayList();
        ActivitiListener activitiListener = new ActivitiListener();
        activitiListener.setEvent("start");
        activitiListener.setImplementationType("expression");
        // The listener expression is generated from EmptyAction, not from this class.
        activitiListener.setImplementation(BpmnModelUtil.generateActivitiExpression(EmptyAction.class));
        executionListeners.add(activitiListener);
        intermediateCatchEvent.setExecutionListeners(executionListeners);
        
        // The definition is attached to the event before it is filled in; the event holds this
        // same object, so setting the duration or cycle below still takes effect.
        TimerEventDefinition timerEventDefinition = new TimerEventDefinition();
        // 设置为定时器节点
        intermediateCatchEvent.setEventDefinitions(Lists.<EventDefinition>newArrayList(timerEventDefinition));
        
        TimerNodeBean timerNodeBean = new TimerNodeBean(nodeJsonParam.getJSONObject("timeData"));
        
        // 设置时间数据
        if (StringUtils.isEmpty(timerNodeBean.getCrontab())) {
            // 转换成ISO 8601 duration的形式
            StringBuffer timeDuration = new StringBuffer("P");
            // The unit is looked up by its numeric value, and its code supplies the letter
            // appended after the number.
            TimerIntervalUnitEnum timerIntervalUnitEnum = TimerIntervalUnitEnum.getByValue(timerNodeBean
                .getIntervalUnit());
            // Unit values of 2 or less get the "T" designator, so a value of 1 with interval 30
            // produces "PT30" followed by that unit's code.
            if (timerNodeBean.getIntervalUnit() <= 2) {
                timeDuration.append("T");
            }
            if (TimerIntervalUnitEnum.WEEK.getCode().equals(timerIntervalUnitEnum.getCode())) {
                // Weeks are written as days: an interval of 2 weeks gives "P14" followed by the
                // DAY code.
                timeDuration.append(timerNodeBean.getInterval() * 7).append(TimerIntervalUnitEnum.DAY.getCode());
            } else {
                timeDuration
                    .append(timerNodeBean.getInterval()).append(timerIntervalUnitEnum.getCode());
            }
            // A duration timer fires once, after the given span measured from when the execution
            // reaches the event.
            timerEventDefinition.setTimeDuration(timeDuration.toString());
            
        } else {
            // With a crontab set, the timer repeats on that cycle instead of firing once.
            timerEventDefinition.setTimeCycle(timerNodeBean.getCrontab());
            // The cycle has an end date only when "to" is set.
            if (timerNodeBean.getTo() != null) {
                timerEventDefinition
                    .setEndDate(timerNodeBean.getTo().toString());
            }
        }
        
        return intermediateCatchEvent;
    }
    
    @Override
    public void doBusiness(DelegateExecution delegateExecution, String nodeJsonParam) {
        
    }
}
