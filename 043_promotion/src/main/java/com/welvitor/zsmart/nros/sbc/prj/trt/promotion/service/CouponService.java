/*
 * Declares the coupon operations the trt service offers, each answered from the promotion centre.
 * Results come in three forms: ResponseResult for code look-up, sending, locking and consuming;
 * the centre's own ResponseMsg for instance, condition and coupon list queries; and plain lists
 * for receive records and goods ranges. SendCouponParam carries a phone and template id rather
 * than a member id, so sending starts from a phone. Single-coupon reads are keyed by instance
 * code, while records and goods ranges are keyed by coupon code.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.LockUnlockCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.SendCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.CouponQuery;

import java.util.List;

/**
 * Coupon API of the trt service, over the promotion centre.
 */
public interface CouponService {

    ResponseResult getCouponCodeByInstanceCode(String instanceCode);

    ResponseResult sendCoupon(SendCouponParam sendCouponParam);

    ResponseResult lockCouponInstance(LockUnlockCouponParam param);

    ResponseResult consumeCouponInstance(CouponConsumeParam param);

    ResponseMsg<List<CouponInstanceDTO>> listCouponInstanceByMemberId(CouponInstanceQuery query);

    ResponseMsg<List<ConditionDTO>> listConditionDetailByRuleList(List<Long> ruleIds);

    ResponseMsg<CouponInstanceDTO> getCouponInstanceByInstanceCode(String instanceCode);

    ResponseMsg<List<CouponDTO>> queryCouponList(CouponQuery couponQuery);

    List<CouponReceiveRecordsDTO> queryRecordsByMemberAndCouponCodes(Long memberId, List<String> couponCodes);

    List<CouponGoodsRangeDTO> listCouponGoodsRangeByCouponCode(String couponCode);
}
