/*
 * BaseQuery subclass with the same six fields as PrivilegeCardRecordParams. Record lookups can
 * filter by bizId, cardNo, channel, memberId, phone or recordType.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PrivilegeCardRecordQuery extends BaseQuery {
    private String bizId;
    private String cardNo;
    private String channel;
    private Long memberId;
    private String phone;
    private String recordType;
}
