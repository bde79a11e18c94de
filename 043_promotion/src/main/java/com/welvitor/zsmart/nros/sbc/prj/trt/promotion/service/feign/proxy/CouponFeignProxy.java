/*
 * Declares a Spring Cloud OpenFeign client that turns calls on its methods into HTTP requests to
 * the promotion service registered as trtpromotion, so other code in the module can reach coupons
 * and rule conditions without writing HTTP code. Spring generates the implementation from the
 * mapping annotations, and no state is kept between calls. The methods cover receiving and batch
 * sending coupons, looking them up by member, instance code or coupon code, and locking, consuming
 * and cancelling consumption of coupon instances. Every reply comes wrapped in ResponseMsg, and
 * the payload type differs by endpoint.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponCodeStatusDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.CancelConsumeCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.CouponBatchSendParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.LockCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.param.ReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.promotion.model.query.CouponQuery;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The value attribute names the target service rather than a host, so Spring Cloud's service
 * resolution supplies the address. No path prefix is set, so each mapping carries its full route.
 * Parameters marked RequestBody are sent as JSON; listConditionDetailByRuleList posts a bare JSON
 * array of rule ids to a rule route rather than a coupon route. queryRecordsByMemberAndCouponCodes
 * is a POST that sends memberId and couponCodes as request parameters and no body.
 * lockCouponInstance, validation and cancelConsumeCouponInstance return a raw ResponseMsg, so
 * callers read their payload untyped.
 */
@FeignClient(value = "trtpromotion")
public interface CouponFeignProxy {

	/**
	 * 领券中心
	 *
	 * @param receiveCoupon
	 * @return
	 */
	@PostMapping("/nrosapi/promotion/v1/coupon/receive")
	ResponseMsg<List<CouponReceiveRecordsDTO>> receive(@RequestBody ReceiveCouponParam receiveCoupon);

	/**
	 * 根据实例编码查询优惠券编码和状态
	 *
	 * @param instanceCode
	 * @return
	 */
	@GetMapping("nrosapi/promotion/v1/coupon/get-coupon-code/{instanceCode}")
	ResponseMsg<CouponCodeStatusDTO> getCouponCodeByInstanceCode(
			@PathVariable("instanceCode") String instanceCode);

	/**
	 * 批量发送优惠券
	 *
	 * @param param
	 */
	@PostMapping("nrosapi/promotion/v1/coupon/batch-send")
	ResponseMsg<List<CouponReceiveRecordsDTO>> sendCoupon(@RequestBody CouponBatchSendParam param);

	/**
	 * 锁定优惠券实例
	 *
	 * @param lockCouponParam
	 * @return
	 */
	@PutMapping("nrosapi/promotion/v1/coupon/lock")
	ResponseMsg lockCouponInstance(@RequestBody LockCouponParam lockCouponParam);

	/**
	 * 消费优惠券实例
	 *
	 * @param consumeCouponParam
	 * @return
	 */
	@PostMapping("nrosapi/promotion/v1/coupon/consume")
	ResponseMsg<String> consumeCouponInstance(@RequestBody CouponConsumeParam consumeCouponParam);

	/**
	 * 查询用户优惠券实例
	 *
	 * @param couponInstanceQuery
	 * @return
	 */
	@PostMapping("nrosapi/promotion/v1/coupon/list-coupon-instance-by-member-id")
	ResponseMsg<List<CouponInstanceDTO>> listCouponInstanceByMemberId(@RequestBody CouponInstanceQuery couponInstanceQuery);

	/**
	 * 查询规则集的条件
	 *
	 * @param ruleIds
	 * @return
	 */
	@PostMapping("nrosapi/promotion/v1/rule/condition-detail")
	ResponseMsg<List<ConditionDTO>> listConditionDetailByRuleList(@RequestBody List<Long> ruleIds);

	/**
	 * 校验优惠券
	 *
	 * @param instanceCode
	 * @return
	 */
	@GetMapping("/nrosapi/promotion/v1/coupon/validation")
	ResponseMsg validation(@RequestParam("instanceCode") String instanceCode);

	/**
	 * 取消消费优惠券实例，退券
	 *
	 * @param cancelConsumeCouponParam
	 * @return
	 */
	@PutMapping("nrosapi/promotion/v1/coupon/cancel-consume")
	ResponseMsg cancelConsumeCouponInstance(@RequestBody CancelConsumeCouponParam cancelConsumeCouponParam);

	/**
	 * 根据实例编码获取优惠券详情
	 *
	 * @param instanceCode
	 * @return
	 */
	@GetMapping("/nrosapi/promotion/v1/coupon/get-coupon-instance-by-instance-code")
	ResponseMsg<CouponInstanceDTO> getCouponInstanceByInstanceCode(@RequestParam("instanceCode") String instanceCode);

	/**
	 * 获取优惠券商品范围信息
	 *
	 * @param couponCode
	 * @return
	 */
	@GetMapping("/nrosapi/promotion/v1/coupon/list/coupon-goods-range/{couponCode}")
	ResponseMsg<List<CouponGoodsRangeDTO>> listCouponGoodsRangeByCouponCode(@PathVariable("couponCode") String couponCode);

	/**
	 * 根据条件获取优惠券信息
	 *
	 * @param couponQuery
	 * @return
	 */
	@PostMapping("/nrosapi/promotion/v1/coupon/list-all")
	ResponseMsg<List<CouponDTO>> list(@RequestBody CouponQuery couponQuery);

	/**
	 * 根据会员ID和优惠券编码查询领券记录
	 *
	 * @param memberId
	 * @param couponCodes
	 * @return
	 */
	@PostMapping("/nrosapi/promotion/v1/coupon/instances/list/member-id")
	ResponseMsg<List<CouponReceiveRecordsDTO>> queryRecordsByMemberAndCouponCodes(@RequestParam("memberId") Long memberId,
																				  @RequestParam("couponCodes") List<String> couponCodes);
}
