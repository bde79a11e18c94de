/*
 * Request data for refunding an amount to a member balance, linking the consume id and the refund
 * business id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class BalanceRefundParams {

    private Long memberId;

    private String balanceCode;

    private Long amount;

    private String channel;

    private String consumeBizId;

    private String refundBizId;


}
