/*
 * Records one state machine step for an order: the state it left and entered, the action run, that
 * action's result status and name, the state machine group number and type, and a remark that
 * holds the business error when the action fails.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class StateMachineLogDTO extends BaseModel {
    /**
     * 开始状态：get_state_machine_config_enum(value:enum_code,type:enum_type=status)
     */
    private Short fromState;

    /**
     * 目的状态：get_state_machine_config_enum(value:enum_code,type:enum_type=status)
     */
    private Short toState;

    /**
     * 单据号
     */
    private Long orderNo;

    /**
     * 交易动作
     */
    private String action;

    /**
     * 不同状态机间传递的信息
     */
    private String returnAction;

    /**
     * 交易动作执行的状态(enum_code=actionStatus)
     */
    private Integer actionStatus;

    /**
     * 交易动作执行的状态描述
     */
    private String actionStatusName;

    /**
     * 状态机组编号
     */
    private Long stateMachineNo;

    /**
     * 备注：交易动作异常时，该字段存储业务异常信息。
     */
    private String remark;

    /**
     * 状态机类型
     */
    private String stateType;

    /**
     * Readable name kept beside the stateType value.
     */
    private String stateTypeName;
}
