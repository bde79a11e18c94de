package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class BalanceRecordDTO extends BaseModel {
    private String balanceCode;
    private String bizId;
    /**
     * Both amounts are Strings here, while BalanceParams.amount is a Long.
     */
    private String giftAmount;
    private Long memberId;
    private String normalAmount;
    private String recordType;
    private String channel;
}
