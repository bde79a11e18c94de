/*
 * Describes one traced event of a member: its type from EventTraceTypeEnum, the channel, content
 * and description, and the business order and record id it refers to.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.EventTraceTypeEnum;
import lombok.Data;

@Data
public class EventTraceBO extends BaseModel {
    private String bizOrder;
    private String channel;
    private String content;
    private String description;
    private EventTraceTypeEnum eventType;
    private Long memberId;
    private Long recordId;
}
