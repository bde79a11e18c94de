/*
 * Configures a state machine per trade type, with name, descriptions, a use status and its list of
 * events; accessors come from Lombok's @Data.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.List;

@Data
public class StateMachineConfigDTO extends BaseModel {
    private Integer tradeType;
    private String tradeTypeDesc;
    private String name;
    private String actionDesc;
    private Integer useStatus;
    private String useStatusDesc;
    private List<StateMachineEventDTO> events;
}
