/*
 * Carries one member balance record with channel, business id, record type, a start–end time
 * window, and normal and gift amounts held as strings that must be parsed before any arithmetic.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class BalanceRecordExtDO extends BaseModel {
    private String balanceCode;
    private String bizId;
    private String channel;
    private Date endTime;
    private String giftAmount;
    private Long memberId;
    private String normalAmount;
    private String recordType;
    private Date startTime;
}
