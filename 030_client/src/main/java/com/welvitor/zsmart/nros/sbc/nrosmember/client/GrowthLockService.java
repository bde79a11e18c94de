/*
 * Pairs a blocking per-member lock and its unlock with three growth-changing methods. Their
 * signatures match addGrowth, cancelOrderSubGrowth and addGrowthForOrderCenter in GrowthService.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveParams;

/**
 * 成长值分布式锁接口
 */
public interface GrowthLockService {

    /**
     * 加锁（阻塞）
     * @param memberId 会员id
     * @return
     */
    Boolean lock(Long memberId);

    /**
     * 解锁
     * @param memberId
     */
    void unlock(Long memberId);

    /**
     * 增加成长值
     */
    void addGrowth(GrowthSaveParams growthSaveParams);

    /**
     * 取消订单时,减少成长值
     */
    void cancelOrderSubGrowth(CancelOrderParams cancelOrderParams);

    /**
     * Takes GrowthSaveForOrderCenterParams instead of the GrowthSaveParams that addGrowth uses.
     */
    void addGrowthForOrderCenter(GrowthSaveForOrderCenterParams growthSaveParams);
}
