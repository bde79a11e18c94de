/*
 * Request data for a balance record, tied to a business id and channel.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class BalanceRecordParams {
    private Long memberId;

    private String balanceCode;

    private String recordType;

    /**
     * Text here, while the recharge params carry amounts as Long.
     */
    private String normalAmount;

    private String giftAmount;

    private String channel;

    private String bizId;


}
