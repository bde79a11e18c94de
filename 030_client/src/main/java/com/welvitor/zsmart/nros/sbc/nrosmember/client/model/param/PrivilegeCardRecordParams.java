/*
 * Lombok data holder for one card record: bizId, cardNo, channel, memberId, phone and recordType,
 * all nullable.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class PrivilegeCardRecordParams {
    private String bizId;
    private String cardNo;
    private String channel;
    private Long memberId;
    private String phone;
    private String recordType;
}
