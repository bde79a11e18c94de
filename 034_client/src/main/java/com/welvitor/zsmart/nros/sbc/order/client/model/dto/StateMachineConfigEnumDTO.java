package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * One row of the state machine config enum; enumType selects which code set enumCode belongs to.
 */
@Data
public class StateMachineConfigEnumDTO extends BaseModel {
    /**
     * 枚举值
     */
    private Integer enumCode;

    /**
     * 枚举描述
     */
    private String enumName;

    /**
     * 枚举类型： tradeType 交易类型 tradeEvent 交易事件 status 交易状态 actionStatus 动作执行状态
     */
    private String enumType;

}
