/*
 * Records one privilege card event: card number, member, phone, channel, business id and record
 * type.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PrivilegeCardRecordBO extends BaseModel {
    private String bizId;
    private String cardNo;
    private String channel;
    private Long memberId;
    private String phone;
    private String recordType;
}
