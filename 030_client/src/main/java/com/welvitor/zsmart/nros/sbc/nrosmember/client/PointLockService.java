package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;

/**
 * 积分分布式锁接口
 */
public interface PointLockService {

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
     * 增加积分和成长值
     */
    void addPoint(PointParams pointParams);

    /**
     * 扣减积分
     */
    void subPoint(PointParams pointParams);

    /**
     * 交易取消时,返还积分
     * @param cancelOrderParams
     */
    void cancelOrderReturnPoint(CancelOrderParams cancelOrderParams);

    /**
     * 取消订单时,扣减积分和成长值
     */
    void cancelOrderSubPoint(CancelOrderParams cancelOrderParams);

    /**
     * 增加积分和成长值
     */
    void addPointForOrderCenter(PointForOrderCenterParams pointParams);
}
