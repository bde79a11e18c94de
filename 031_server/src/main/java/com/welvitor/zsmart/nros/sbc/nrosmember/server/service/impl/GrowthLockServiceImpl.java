/*
 * Serialises growth changes per member by holding a DistributedLock named MemberGrowthLock, keyed
 * by the member id as text, around each call into GrowthService. The public lock and unlock expose
 * the same keys, and GrowthServiceImpl's batch refresh uses them, so refreshes and growth updates
 * for one member go through one lock. Each wrapped operation checks the lock result with
 * NrosPreconditions.isTrue under code NROS-SBC-MEMBER-2026. It releases the lock in finally, so an
 * exception in the growth update still frees the member.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.GrowthLockService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.GrowthService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.DistributedLock;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.NrosPreconditions;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GrowthLockServiceImpl implements GrowthLockService {

    private static final String LOCK_KEY = "MemberGrowthLock";

    @Autowired
    private GrowthService growthService;

    @Autowired
    private CacheUtils cacheUtils;

    private DistributedLock distributedLock;

    /**
     * The lock needs the injected CacheUtils, so it is created after injection. Any method called
     * before this runs would dereference a null distributedLock.
     */
    @PostConstruct
    public void init() {
        distributedLock = new DistributedLock(LOCK_KEY, cacheUtils);
    }

    @Override
    public Boolean lock(Long memberId) {
        // String.valueOf turns a null memberId into the text "null", so a missing id still
        // produces a key here rather than an exception.
        return distributedLock.lock(String.valueOf(memberId));
    }

    @Override
    public void unlock(Long memberId) {
        distributedLock.unlock(String.valueOf(memberId));
    }

    @Override
    public void addGrowth(GrowthSaveParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId()));
        // The check sits before the try, so a failed acquisition never reaches the finally and
        // never calls unlock for a key this call did not obtain. The same order is kept in the two
        // methods below.
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try {
            growthService.addGrowth(params);
        } finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public void cancelOrderSubGrowth(CancelOrderParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId()));
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try {
            growthService.cancelOrderSubGrowth(params);
        } finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }

    @Override
    public void addGrowthForOrderCenter(GrowthSaveForOrderCenterParams params) {
        boolean lockResult = distributedLock.lock(String.valueOf(params.getMemberId()));
        NrosPreconditions.isTrue(lockResult, "NROS-SBC-MEMBER-2026");
        try {
            growthService.addGrowthForOrderCenter(params);
        } finally {
            distributedLock.unlock(String.valueOf(params.getMemberId()));
        }
    }
}
