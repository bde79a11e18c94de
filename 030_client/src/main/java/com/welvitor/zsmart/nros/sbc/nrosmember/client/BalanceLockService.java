/*
 * Declares balance account operations: opening an account for a member id, member code and
 * currency, recharging, revoking a recharge, consuming, refunding and redeeming recharge cards.
 * Each method's signature matches a method of the same name in BalanceService.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRefundParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRevokeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceSimpleRechargeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.UseRechargeCardParams;

public interface BalanceLockService {

    void openAccount(Long memberId, String memberCode, String currency);

    Long simpleRecharge(BalanceSimpleRechargeParams params);

    Long recharge(BalanceParams params);

    Long revokeRecharge(BalanceRevokeParams params);

    Long consume(BalanceParams params);

    Long refund(BalanceRefundParams params);

    /**
     * Unlike refund, which returns a Long, refundToZero returns a BalanceResultDTO, so callers
     * read a result object rather than a single number.
     */
    BalanceResultDTO refundToZero(BalanceRefundParams params);

    void useRechargeCardOfCardPassword(UseRechargeCardParams params);

    void useRechargeCardOfPassword(UseRechargeCardParams params);

}
