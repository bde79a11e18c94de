/*
 * Serializes point changes per member with a distributed lock keyed by member id. Each point
 * operation takes the member's lock, fails the precondition with code NROS-SBC-MEMBER-2026 when
 * the lock is not obtained, delegates to PointService and releases the lock in a finally block, so
 * the lock is freed whether the operation succeeds or throws. lock and unlock expose the same
 * per-member lock to callers directly.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PointLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PointService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.DistributedLock;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PointLockServiceImpl implements PointLockService {

    /**
     * Every lock this service creates shares this name; the member id is passed as the key on each
     * call.
     */
    private static final String LOCK_KEY = "MemberPointLock";

    @Autowired
    private PointService pointService;

    @Autowired
    private CacheUtils cacheUtils;

    private DistributedLock distributedLock;

    /**
     * The lock is built here rather than in a field initializer because cacheUtils is
     * field-injected and is still null while the constructor runs.
     */
    @PostConstruct
    public void init() {
        distributedLock = new DistributedLock(LOCK_KEY, cacheUtils);
    }

    @Override
    public Boolean lock(Long memberId) {
        // String.valueOf on a Long gives its decimal text, so member 42 locks the key "42"; a null
        // id becomes the text "null", which all null-id calls share.
        return distributedLock.lock(String.valueOf(memberId));
    }

    @Override
    public void unlock(Long memberId) {
        distributedLock.unlock(String.valueOf(memberId));
    }

    public void addPoint(PointParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId()));
        // The check sits before the try, so when it rejects a failed acquisition the finally block
        // is never reached and no unlock is attempted for a lock this call never held.
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try {
            pointService.addPoint(params);
        } finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    public void subPoint(PointParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId()));
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try {
            pointService.subPoint(params);
        } finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    public void cancelOrderReturnPoint(CancelOrderParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId()));
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try {
            pointService.cancelOrderReturnPoint(params);
        } finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public void cancelOrderSubPoint(CancelOrderParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId()));
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try {
            pointService.cancelOrderSubPoint(params);
        } finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public void addPointForOrderCenter(PointForOrderCenterParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId()));
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try {
            pointService.addPointForOrderCenter(params);
        } finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }
}
