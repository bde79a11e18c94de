/*
 * Logs one received queue message: its id, method, member, business order, content, whether
 * handling succeeded and any exception text.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class MqReceiveRecordBO extends BaseModel {
    private String bizOrder;
    private String content;
    private String exception;
    private Boolean isSuccess;
    private Long memberId;
    private String method;
    private String msgId;
}
