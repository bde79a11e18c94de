/*
 * Parameter for one state machine event: a move from one state to another for a trade type and
 * event, with its flow node ids, sort order and linked actions.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field below.
 */
@Data
public class StateMachineEventParam extends BaseModel {

    private Integer tradeType;
    private Integer tradeEvent;
    private Integer fromState;
    private Integer toState;
    private JSONArray parentNodeId; //父流程和环节
    private JSONArray childNodeId; //子流程和环节
    private Integer eventSort;
    private String nodeId;  // 子状态机节点 id
    private List<StateMachineEventActionRelParam> actions;
}
