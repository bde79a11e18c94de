/*
 * Lombok @Data request bean with an EventTraceTypeEnum event type, member, recordId, business
 * order, channel, content and description.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.EventTraceTypeEnum;
import lombok.Data;

@Data
public class EventTraceParams {
    private String bizOrder;
    private String channel;
    private String content;
    private String description;
    private EventTraceTypeEnum eventType;
    private Long memberId;
    private Long recordId;
}
