/*
 * Puts a per-key distributed lock in front of each balance and recharge-card operation before
 * passing it to BalanceService, so a second concurrent request for the same key is refused rather
 * than run in parallel. Every method follows the same order: it tries to take the lock, fails with
 * error code NROS-SBC-MEMBER-2026 if the lock is not granted, calls BalanceService, and then
 * releases the lock in a finally block. Member operations lock on the member id, while the two
 * recharge-card operations lock on the card code or on the password. One lock object, built once
 * after injection, is shared by all methods.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.BalanceLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.BalanceService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRefundParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRevokeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceSimpleRechargeParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.UseRechargeCardParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.DistributedLock;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Wraps balance operations in a distributed lock to reject concurrent submits.
 */
@Service
public class BalanceLockServiceImpl implements BalanceLockService, BaseService {

    /**
     * This name is handed to DistributedLock along with the cache utility; the per-call string
     * passed to lock and unlock tells one member or card from another.
     */
    private static final String LOCK_KEY = "MemberBalanceLock";

    @Autowired
    private BalanceService balanceService;
    @Autowired
    private CacheUtils cacheUtils;

    private DistributedLock distributedLock;

    @PostConstruct
    public void init() {
        distributedLock = new DistributedLock(LOCK_KEY,cacheUtils);
    }

    @Override
    public void openAccount(Long memberId, String balanceCode, String channel) {
        // If the lock is not granted, the precondition throws before the try is entered, so the
        // finally never releases a lock this call does not hold.
        boolean lockResult = distributedLock.lock(String.valueOf(memberId)) ;
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try{
            balanceService.openAccount(memberId,balanceCode,channel);
        }finally {
            // The unlock runs even when BalanceService throws, so a failed operation does not
            // leave the member locked.
            distributedLock.unlock(String.valueOf(memberId));
        }
    }


    @Override
    public Long simpleRecharge(BalanceSimpleRechargeParams params) {
        // Follows the same lock, check, call and unlock order as openAccount; String.valueOf turns
        // a null member id into the text "null", so all such calls contend for one key.
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId())) ;
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try{
            return balanceService.simpleRecharge(params);
        }finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public Long recharge(BalanceParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId())) ;
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try{
            return balanceService.recharge(params);
        }finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public Long revokeRecharge(BalanceRevokeParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId())) ;
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try{
            return balanceService.revokeRecharge(params);
        }finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public Long consume(BalanceParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId())) ;
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try{
            return balanceService.consume(params);
        }finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public Long refund(BalanceRefundParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId())) ;
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try{
            return balanceService.refund(params);
        }finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public BalanceResultDTO refundToZero(BalanceRefundParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId())) ;
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try{
            return balanceService.refundToZero(params);
        }finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public void useRechargeCardOfCardPassword(UseRechargeCardParams params) {
        // The lock is keyed on the card code instead of the member, so concurrent requests for the
        // same card are refused even when they come from different members.
        boolean lockResult = distributedLock.lock(String.valueOf(params.getCardCode())) ;
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try{
            balanceService.useRechargeCardOfCardPassword(params);
        }finally {
            distributedLock.unlock(String.valueOf(params.getCardCode()));
        }
    }

    @Override
    public void useRechargeCardOfPassword(UseRechargeCardParams params) {
        // Here the lock key is the password value itself, so a second concurrent use of the same
        // password is refused whatever the card or member.
        boolean lockResult = distributedLock.lock(String.valueOf(params.getPassword())) ;
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try{
            balanceService.useRechargeCardOfPassword(params);
        }finally {
            distributedLock.unlock(String.valueOf(params.getPassword()));
        }
    }
}
