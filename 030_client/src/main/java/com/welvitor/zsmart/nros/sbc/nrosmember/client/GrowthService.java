/*
 * Declares growth-value operations: adding growth from two parameter types, reducing it on order
 * cancellation, calculating a growth result, paging growth records through PageHelper PageInfo,
 * and refreshing member growth on a schedule or on demand. The three changing methods appear with
 * identical signatures in GrowthLockService.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculateGrowthResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;

/**
 * 成长值变动接口
 */
public interface GrowthService {

    /**
     * 增加成长值
     */
    void addGrowth(GrowthSaveParams growthSaveParams);

    /**
     * A variant of addGrowth that takes GrowthSaveForOrderCenterParams; like addGrowth, it returns
     * nothing.
     */
    void addGrowthForOrderCenter(GrowthSaveForOrderCenterParams growthSaveParams);

    /**
     * 获取成长值信息
     */
    CalculateGrowthResultDTO calculateGrowth(PointGrowthCalculateParams params);

    /**
     * 取消订单时,减少成长值
     */
    void cancelOrderSubGrowth(CancelOrderParams cancelOrderParams);

    /**
     * 分页查询成长值流水
     */
    PageInfo<GrowthRecordDTO> findGrowthRecord(GrowthRecordQuery query);

    /**
     * 定时刷新会员成长值
     */
    void autoRefresh();

    /**
     * 手动点击刷新会员成长值
     */
    void manualRefresh();

}
