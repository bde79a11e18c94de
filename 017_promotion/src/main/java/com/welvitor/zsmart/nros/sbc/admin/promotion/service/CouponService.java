/*
 * Declares the coupon operations of the admin module: defining and changing coupons, their goods
 * ranges and rules, listing and detail lookups, and the lifecycle of coupon instances, from
 * receiving through locking, consuming and cancelling. The shown implementation,
 * CouponServiceImpl, hands each call to CouponFeignProxy and returns its ResponseMsg, so the
 * interface adds no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.AssociationRuleSaveParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CancelConsumeCouponParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CancelReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponGoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponGoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponSaveParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.InvalidCouponParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.LockCouponParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.CouponCodeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponReceiveListQuery;
import java.util.List;

/**
 * Admin side of the calls that {@code CouponFeignProxy} forwards.
 */
public interface CouponService {

    /**
     * save, modify and saveGoodsRangeType take the same CouponSaveParam type, so only the method
     * called tells the three requests apart.
     */
    ResponseMsg save(CouponSaveParam param);

    /**
     * findByCouponCode and details both take a coupon code and return ResponseMsg<CouponDTO>, yet
     * the shown implementation maps them to two separate proxy calls.
     */
    ResponseMsg<CouponDTO> findByCouponCode(String couponCode);

    ResponseMsg saveGoodsRangeType(CouponSaveParam param);

    ResponseMsg saveCouponGoodsRange(CouponGoodsRangeParam param);

    /**
     * The whole list goes out in one call rather than as one saveCouponGoodsRange call per
     * element.
     */
    ResponseMsg batchSaveGoodsRanges(List<CouponGoodsRangeParam> couponGoodsRangeParams);

    ResponseMsg<List<CouponGoodsRangeDTO>> listCouponGoodsRangeByCouponCode(String couponCode);

    ResponseMsg deleteCouponGoodsRange(CouponGoodsRangeDeleteParam param);

    ResponseMsg saveCouponRule(AssociationRuleSaveParam param);

    ResponseMsg modify(CouponSaveParam param);

    ResponseMsg<List<CouponDTO>> listAllCoupon(CouponQuery couponQuery);

    ResponseMsg<CouponDTO> details(String couponCode);

    /**
     * pageReceive and pageCouponInstance take query types from the promotion client package, while
     * listAllCoupon and listCouponByCodeList take the admin copies.
     */
    ResponseMsg<List<CouponReceiveRecordsDTO>> pageReceive(CouponReceiveListQuery couponReceiveListQuery);

    ResponseMsg cancelReceiveCoupon(CancelReceiveCouponParam cancelReceiveCouponParam);

    ResponseMsg activateCoupon(String couponCode);

    ResponseMsg invalidCoupon(InvalidCouponParam invalidCouponParam);

    ResponseMsg validation(String instanceCode);

    ResponseMsg<List<CouponDTO>> listCouponByCodeList(CouponCodeQuery couponCodeQuery);

    ResponseMsg<List<CouponInstanceDTO>> pageCouponInstance(CouponInstanceQuery couponInstanceQuery);

    ResponseMsg<CouponInstanceDTO> selectCouponInstanceByInstanceCode(String instanceCode);

    ResponseMsg lockCouponInstance(LockCouponParam lockCouponParam);

    /**
     * Takes the same LockCouponParam type as lockCouponInstance.
     */
    ResponseMsg batchLockCouponInstance(LockCouponParam batchLockCouponParam);

    ResponseMsg consumeCouponInstance(CouponConsumeParam couponConsumeParam);

    ResponseMsg cancelConsumeCouponInstance(CancelConsumeCouponParam cancelConsumeCouponParam);

    ResponseMsg deleteCoupon(CouponDeleteParam couponDeleteParam);
}
