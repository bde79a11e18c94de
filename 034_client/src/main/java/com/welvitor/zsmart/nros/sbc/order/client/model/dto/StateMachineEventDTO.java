/*
 * Carries one trade event of a state machine: its trade type and event codes, the states it moves
 * between, parent and child node ids held as JSON arrays, and the actions tied to it, both as
 * relation entries with a sort field and as a plain action list.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.util.List;

import lombok.Data;

/**
 * 交易事件实体
 */
@Data
public class StateMachineEventDTO extends BaseModel {
    /**
     * 交易类型：state_machine_config_enum enum_type=tradeType
     */
    private Integer tradeType;

    /**
     * 交易事件：state_machine_config_enum enum_type=tradeEvent
     */
    private Integer tradeEvent;

    /**
     * Readable name kept beside the numeric tradeEvent code.
     */
    private String tradeEventName;

    /**
     * State the event starts from, as an Integer code; the log DTO stores the same kind of value
     * as a Short.
     */
    private Integer fromState;

    /**
     * Target state of the event.
     */
    private Integer toState;

    /**
     * 父事件节点ID{[]}
     */
    private JSONArray parentNodeId;

    /**
     * 子事件节点ID{[]}
     */
    private JSONArray childNodeId;

    /**
     * 事件排序号
     */
    private Integer eventSort;

    /** 事件节点ID */
    private String nodeId;

    /** 事件关联动作 */
    private List<StateMachineEventActionRelDTO> tcStateMachineActionRels;

    /**
     * 交易动作DTO
     */
    private List<StateMachineActionDTO> actions;
}
