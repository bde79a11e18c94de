/*
 * Records one balance change for a member, tied to a bizId and typed by recordType.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class BalanceRecordDO extends BaseModel {
    private String balanceCode;
    private String bizId;
    private String channel;
    /**
     * Held as a String, unlike the Long amounts in BalanceDO.
     */
    private String giftAmount;
    private Long memberId;
    private String normalAmount;
    private String recordType;
}
