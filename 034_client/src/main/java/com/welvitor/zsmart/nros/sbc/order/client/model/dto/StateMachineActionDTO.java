/*
 * Names one state-machine action: its name, implementing class and description.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class StateMachineActionDTO extends BaseModel {
    private String actionName;
    private String actionClass;
    private String actionDesc;

}
