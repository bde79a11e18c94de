/*
 * Body that both BalanceController recharge-card endpoints pass whole to BalanceLockService. It
 * names the card code and password, member, channel, bizId and balanceCode.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class UseRechargeCardParams {
    private String balanceCode;
    private String bizId;
    private String cardCode;
    private String channel;
    private Long memberId;
    private String password;
}
