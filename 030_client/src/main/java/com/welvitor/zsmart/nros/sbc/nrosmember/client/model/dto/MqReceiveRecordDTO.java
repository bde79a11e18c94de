package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class MqReceiveRecordDTO extends BaseModel {
    private String bizOrder;
    private String content;
    private String exception;
    /**
     * Boolean wrapper, so Lombok names the accessors getIsSuccess and setIsSuccess.
     */
    private Boolean isSuccess;
    private Long memberId;
    private String method;
    private String msgId;
}
