/*
 * Request data for a plain balance recharge, split into normal and gift Long amounts, with a
 * business id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class BalanceSimpleRechargeParams {

    private Long memberId;

    private String balanceCode;

    private Long normalAmount;

    private Long giftAmount;

    private String channel;

    private String bizId;


}
