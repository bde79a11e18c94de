/*
 * Lombok data holder for one state-machine log entry: action, returnAction and actionStatus, a
 * fromState/toState pair stored as Short, the orderNo and stateMachineNo, stateType and remark.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class StateMachineLogBO extends BaseModel implements Serializable {
    private String action;
    private Integer actionStatus;
    private Short fromState;
    private Long orderNo;
    private String remark;
    private String returnAction;
    private Long stateMachineNo;
    private String stateType;
    private Short toState;
}
