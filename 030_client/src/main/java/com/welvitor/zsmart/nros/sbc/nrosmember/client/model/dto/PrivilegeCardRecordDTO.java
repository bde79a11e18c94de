package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PrivilegeCardRecordDTO extends BaseModel {
    private String bizId;
    private String cardNo;
    private String channel;
    private Long memberId;
    private String phone;
    /**
     * recordType is free text; nothing here limits its values.
     */
    private String recordType;
}
