/*
 * Stores one traced event for a member: its eventType, channel, business order, free-text content
 * and description, plus a recordId.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class EventTraceDO extends BaseModel {
    private String bizOrder;
    private String channel;
    private String content;
    private String description;
    private Long memberId;
    private Long recordId;
    private String eventType;
}
