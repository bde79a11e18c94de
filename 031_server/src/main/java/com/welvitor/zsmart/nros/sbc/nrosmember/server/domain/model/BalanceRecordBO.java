/*
 * Records one change to a member's balance; Lombok @Data generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @Description 余额变动记录BO
 */
@Data
public class BalanceRecordBO extends BaseModel {
    private Long memberId;
    private String balanceCode;
    private String recordType;
    /**
     * These amounts are Strings, unlike BalanceBO's Long fields, so copying values between them
     * needs a conversion.
     */
    private String normalAmount;
    private String giftAmount;
    private String channel;
    private String bizId;
}
