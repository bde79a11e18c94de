/*
 * Declares point operations: single and batch additions and deductions, two order-cancellation
 * paths, calculations, paged record queries, per-member totals, and scheduled or manual refresh.
 * Paged queries return PageHelper PageInfo objects. findTotalPoint and findTotalUsePoint each
 * return an Integer for one member id. addPoint, subPoint, addPointForOrderCenter and both
 * cancellation methods share their signatures with PointLockService, which also offers a blocking
 * per-member lock and unlock.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CalculatePointResultDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointDeductCalculateDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CancelOrderParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointDeductCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointGrowthCalculateParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;

import java.util.List;

/**
 * 积分变动接口
 */
public interface PointService {

    /**
     * 增加积分和成长值
     */
    void addPoint(PointParams pointSaveParams);

    /**
     * Fills the same role as addPoint but takes PointForOrderCenterParams. It has no batch form,
     * whereas addPoint and subPoint have batchAddPoint and batchSubPoint, which take lists of
     * PointParams.
     */
    void addPointForOrderCenter(PointForOrderCenterParams pointParams);

    /**
     * 扣减积分
     */
    void subPoint(PointParams pointParams);

    /**
     * 批量增加积分和成长值
     */
    void batchAddPoint(List<PointParams> pointParamsList);

    /**
     * 批量扣减积分
     */
    void batchSubPoint(List<PointParams> pointParamsList);

    /**
     * 获取计算明细
     */
    CalculatePointResultDTO calculatePoint(PointGrowthCalculateParams pointGrowthCalculateParams);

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
     * 分页查询积分流水
     */
    PageInfo<PointRecordDTO> findPointRecordForPage(PointRecordQuery query);

    /**
     * 分页查询积分获取流水（收入）
     */
    PageInfo<PointRecordDTO>  findPointGainRecordForPage(PointRecordQuery query);

    /**
     * 分页查询积分使用流水（支出 + 过期）
     */
    PageInfo<PointRecordDTO>  findPointUseRecordForPage(PointRecordQuery query);

    /**
     * 获取会员总积分
     */
    Integer findTotalPoint(Long memberId);

    /**
     * 获取会员总使用积分
     */
    Integer findTotalUsePoint(Long memberId);

    /**
     *  积分抵扣额度计算
     */
    PointDeductCalculateDTO deductCalculate(PointDeductCalculateParams pointDeductCalculateParams);

    /**
     * 定时刷新会员积分
     */
    void autoRefresh();

    /**
     * 手动点击刷新会员积分
     */
    void manualRefresh();


}
