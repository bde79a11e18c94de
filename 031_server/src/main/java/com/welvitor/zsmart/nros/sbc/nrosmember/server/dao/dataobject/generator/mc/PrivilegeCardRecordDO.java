/*
 * Records an action on a privilege card, identified by cardNo, member and phone, tied to a bizId
 * and typed by recordType.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class PrivilegeCardRecordDO extends BaseModel {
    private String bizId;
    private String cardNo;
    private String channel;
    private Long memberId;
    private String phone;
    private String recordType;
}
