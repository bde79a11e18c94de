/*
 * Lombok data holder pairing an event id with an action id, sort order and action details.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

@Data
public class StateMachineEventActionRelDTO {

    private Long eventId;

    private Long actionId;

    private Integer sortId;

    private StateMachineActionDTO stateMachineActionDTO;

}
