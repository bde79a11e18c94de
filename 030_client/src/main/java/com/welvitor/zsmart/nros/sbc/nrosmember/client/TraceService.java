/*
 * Declares one void call for each member event to be traced: registration, point and growth
 * additions and deductions, level moves, and balance changes. Callers get no result back from any
 * of them.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceResultDTO;

/**
 * TraceService
 * 业务轨迹记录服务
 *
 * @module sbc
 */
public interface TraceService {

    void memberRegister(Long memberId, String channel);

    /**
     * The point and growth calls pair an amount with bizType and bizId, which identify the
     * business record behind the change.
     */
    void addPoint(Long memberId, Integer point, String bizType, Long bizId);

    void subPoint(Long memberId, Integer point, String bizType, Long bizId);

    void addGrowth(Long memberId, Integer growth, String bizType, Long bizId);

    void subGrowth(Long memberId, Integer growth, String bizType, Long bizId);

    void levelUp(Long memberId, Integer oldLevel, Integer newLevel);

    void levelDown(Long memberId, Integer oldLevel, Integer newLevel);

    /**
     * The three balance calls share one signature. balanceResult carries the before, change and
     * after figures for both balances, alongside the normalBalance amount.
     */
    void recharge(Long memberId, String channel, Long normalBalance, String remark,
        BalanceResultDTO balanceResult);

    void balanceAdd(Long memberId, String channel, Long normalBalance, String remark,
        BalanceResultDTO balanceResult);

    void balanceSub(Long memberId, String channel, Long normalBalance, String remark,
        BalanceResultDTO balanceResult);

}
