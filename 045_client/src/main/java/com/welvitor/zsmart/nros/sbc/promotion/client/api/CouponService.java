package com.welvitor.zsmart.nros.sbc.promotion.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponCodeStatusDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReservedAndCheckedDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CancelReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponBatchSendParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponGoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponGoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.InvalidCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.LockCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponCodeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponReceiveListQuery;

import java.util.List;

/**
 * Contract for coupon definition, issuing, locking and write-off. Coupon definitions are addressed
 * by coupon code, while issued copies are addressed by instance code; the two must not be mixed
 * up.
 */
public interface CouponService {

    // region 发券管理

    /**
     * 创建优惠券
     *
     * @param param 参数
     * @return 优惠券ID
     */
    String save(CouponSaveParam param);

    /**
     * 根据优惠券编号进行查询
     *
     * @param couponCode 优惠券编号
     */
    CouponDTO findByCouponCode(String couponCode);

    /**
     * 创建商品范围类型
     *
     * @param param 参数
     */
    void saveGoodsRangeType(CouponSaveParam param);

    /**
     * 创建商品范围
     *
     * @param param 参数
     * @return id
     */
    Long saveCouponGoodsRange(CouponGoodsRangeParam param);

    /**
     * 新增优惠券商品范围(赠券)
     *
     * @param param 参数
     */
    void incrementSaveGoodsRanges(List<CouponGoodsRangeParam> param);

    /**
     * 批量新增 优惠券商品范围(赠券)
     *
     * @param params 参数
     */
    void batchSaveGoodsRanges(List<CouponGoodsRangeParam> params);

    /**
     * 优惠券商品列表
     *
     * @param couponCode 优惠券编码
     * @return 优惠券商品范围列表
     */
    List<CouponGoodsRangeDTO> listCouponGoodsRangeByCouponCode(String couponCode);

    /**
     * 修改优惠券
     *
     * @param param 参数
     */
    void modify(CouponSaveParam param);

    /**
     * 优惠券列表
     *
     * @param param 参数
     * @return 优惠券分页列表
     */
    PageInfo<CouponDTO> listAllCoupon(CouponQuery param);

    /**
     * 优惠券信息
     *
     * @param couponCode 优惠券编号
     */
    CouponDTO details(String couponCode);

    /**
     * 优惠券手动领取/发放
     * 批量发放
     *
     * @param receiveCouponParam 参数
     * @return 优惠券领取记录
     */
    List<CouponReceiveRecordsDTO> receiveCoupon(ReceiveCouponParam receiveCouponParam);

    /**
     * 优惠券领取分页列表
     */
    PageInfo<CouponReceiveRecordsDTO> pageReceive(CouponReceiveListQuery param);

    /**
     * 优惠券领取记录回收
     *
     * @param cancelReceiveCouponParam 参数
     */
    void cancelReceiveCoupon(CancelReceiveCouponParam cancelReceiveCouponParam);

    /**
     * 优惠券激活
     *
     * @param couponCode 优惠券编号
     */
    void activateCoupon(String couponCode);

    /**
     * 优惠券作废
     *
     * @param param 参数
     */
    void invalidCoupon(InvalidCouponParam param);
    // endregion

    // region 核销管理

    /**
     * 卡密转换
     *
     * @param instanceCode 实例编号
     * @return 优惠券卡密的检核状态信息
     */
    CouponCodeStatusDTO getCouponCodeByInstanceCode(String instanceCode);

    /**
     * 优惠券卡密验证通过后预占用
     *
     * @param lockCouponParam 参数
     */
    void lockCouponInstance(LockCouponParam lockCouponParam);

    /**
     * 优惠券卡密验证通过后预占用
     *
     * @param batchLockCouponParam 参数
     */
    void batchLockCouponInstance(LockCouponParam batchLockCouponParam);

    /**
     * 优惠券验证
     *
     * @param instanceCode 实例编号
     * @return 优惠券卡密实例的处理状态码
     */
    int validation(String instanceCode);

    /**
     * 优惠券核销
     *
     * @param param 参数
     * @return 优惠券实例编号
     */
    String consumeCouponInstance(CouponConsumeParam param);

    /**
     * 优惠券核销回退
     *
     * @param couponInstanceCode 实例编号
     * @return 优惠券实例编号
     */
    String cancelConsumeCouponInstance(String couponInstanceCode);
    // endregion

    List<CouponDTO> listCouponByCodeList(CouponCodeQuery couponCodeQuery);
    /**
     * 优惠券批量发放(单券-多用户)
     * @param param 参数
     * @return 记录列表
     */
    List<CouponReceiveRecordsDTO> batchSend(CouponBatchSendParam param);

    /**
     * 优惠券实例分页列表
     *
     * @param couponInstanceQuery 参数
     */
    PageInfo<CouponInstanceDTO> pageCouponInstance(CouponInstanceQuery couponInstanceQuery);

    /**
     * 优惠券实例详情
     *
     * @param instanceCode 实例
     */
    CouponInstanceDTO selectCouponInstanceByInstanceCode(String instanceCode);

    /**
     * 删除优惠券商品范围
     *
     * @param couponGoodsRangeDeleteParam 参数
     * @return 删除数量
     */
    Integer deleteCouponGoodsRange(CouponGoodsRangeDeleteParam couponGoodsRangeDeleteParam);

    /**
     * 优惠券预占数量检核数量统计
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param couponActiveCode 优惠券活动编码
     * @param couponRulesCode 优惠券规则编码
     * @return List<CouponReservedAndCheckedDTO> 优惠券预占检核数量统计列表
     */
    List<CouponReservedAndCheckedDTO> statisticsOfReservedAndChecked(String beginTime,
                                                                     String endTime,
                                                                     String couponActiveCode,
                                                                     String couponRulesCode);

    /**
     * 查询优惠券领取明细记录
     * @param memberId 会员id
     * @param couponCodeList 优惠券编码集合
     * @return 优惠券的领取记录列表
     */
    List<CouponReceiveRecordsDTO> queryRecordsByMemberAndCouponCodes(Long memberId, List<String> couponCodeList);

    /**
     * 删除优惠券
     * @param couponDeleteParam 优惠券删除请求类型
     */
    void deleteCoupon(CouponDeleteParam couponDeleteParam);
}
