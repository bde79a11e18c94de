/*
 * Logs one received message by msgId with its method, content, business order and member, plus an
 * isSuccess flag and the exception text.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class MqReceiveRecordDO extends BaseModel {
    private String bizOrder;
    private String content;
    private String exception;
    private String isSuccess;
    private Long memberId;
    private String method;
    private String msgId;
}
