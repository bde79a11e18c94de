/*
 * Declares the Feign client for the coupon endpoints of the trtpromotion service, all under
 * /nrosapi/promotion/v1/coupon. It covers two layers. Coupon definitions are set up through the
 * save, goods-range type, goods-range and rule calls, then modified, activated, invalidated or
 * deleted by coupon code. Coupon instances held by members are listed, validated, locked or
 * unlocked, consumed and un-consumed by instance code. Identifiers travel as path variables or
 * query parameters and larger inputs as JSON bodies. Each reply is a ResponseMsg, typed where a
 * DTO or list comes back and raw otherwise.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin.proxy;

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

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 优惠券服务消费接口
 **/
@FeignClient(value = "trtpromotion")
public interface CouponFeignProxy {

    /**
     * Returns a raw ResponseMsg, so any data the service puts in it is untyped for callers and has
     * to be cast by them.
     */
    @ApiOperation(value = "保存优惠券")
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/save")
    ResponseMsg save(@RequestBody CouponSaveParam param);

    /**
     * Looks up one coupon with the code placed in the URL path. The details method further down
     * takes the same argument but reaches a different path, so the two are separate remote
     * operations.
     */
    @GetMapping(value = "/nrosapi/promotion/v1/coupon/{couponCode}")
    ResponseMsg<CouponDTO> findByCouponCode(@PathVariable(value = "couponCode") String couponCode);

    /**
     * Takes the same CouponSaveParam as save and modify. Only the endpoint path tells the remote
     * side to update the goods-range type, so which fields of the parameter it reads is decided
     * remotely.
     */
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/save-goods-range-type")
    ResponseMsg saveGoodsRangeType(@RequestBody CouponSaveParam param);

    /**
     * Adds a single goods-range entry per request; batchSaveGoodsRanges sends many in one call.
     */
    @ApiOperation(value = "优惠券添加商品范围信息")
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/save-coupon-goods-range")
    ResponseMsg saveCouponGoodsRange(@RequestBody CouponGoodsRangeParam param);

    @ApiOperation(value = "批量新增优惠券商品范围")
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/goods-ranges/batch-save")
    ResponseMsg batchSaveGoodsRanges(List<CouponGoodsRangeParam> couponGoodsRangeParams);

    /**
     * Reads back the goods ranges attached to one coupon, with the coupon code in the path. It is
     * the read counterpart of the two save calls above and returns a typed list of
     * CouponGoodsRangeDTO.
     */
    @GetMapping(value = "/nrosapi/promotion/v1/coupon/list/coupon-goods-range/{couponCode}")
    ResponseMsg<List<CouponGoodsRangeDTO>> listCouponGoodsRangeByCouponCode(@PathVariable("couponCode") String couponCode);

    /**
     * Sends the range to remove as a JSON body on an HTTP DELETE, rather than as path or query
     * values.
     */
    @ApiOperation(value = "优惠券删除商品范围信息")
    @DeleteMapping(value = "/nrosapi/promotion/v1/coupon/delete-coupon-goods-range")
    ResponseMsg deleteCouponGoodsRange(@RequestBody CouponGoodsRangeDeleteParam param);

    /**
     * Binds rules to a coupon using AssociationRuleSaveParam, the same type PromotionFeignProxy
     * sends to attach rules to a promotion activity.
     */
    @ApiOperation(value = "保存优惠券规则")
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/save-coupon-rule")
    ResponseMsg saveCouponRule(@RequestBody AssociationRuleSaveParam param);

    /**
     * Sends the full CouponSaveParam with PUT. Which fields the service overwrites on an existing
     * coupon is decided on the remote side.
     */
    @ApiOperation(value = "修改优惠券")
    @PutMapping(value = "/nrosapi/promotion/v1/coupon/modify")
    ResponseMsg modify(@RequestBody CouponSaveParam param);

    /**
     * 查询所有优惠券列表
     */
    @ApiOperation(value = "查询所有优惠券列表")
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/list-all")
    ResponseMsg<List<CouponDTO>> listAllCoupon(@RequestBody CouponQuery couponQuery);

    /**
     * 查询优惠券详情
     */
    @ApiOperation(value = "查询优惠券详情")
    @GetMapping(value = "/nrosapi/promotion/v1/coupon/details/{couponCode}")
    ResponseMsg<CouponDTO> details(@ApiParam(value = "优惠券CODE", required = true) @PathVariable("couponCode") String couponCode);

    /**
     * 查询优惠券领取列表
     */
    @ApiOperation(value = "查询优惠券领取列表")
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/list-receive")
    ResponseMsg<List<CouponReceiveRecordsDTO>> pageReceive(@RequestBody CouponReceiveListQuery couponReceiveListQuery);

    /**
     * 取消领取优惠券
     */
    @ApiOperation(value = "取消领取优惠券")
    @PutMapping(value = "/nrosapi/promotion/v1/coupon/cancel-receive")
    ResponseMsg cancelReceiveCoupon(@RequestBody CancelReceiveCouponParam cancelReceiveCouponParam);

    /**
     * 激活优惠券
     */
    @ApiOperation(value = "激活优惠券")
    @PutMapping(value = "/nrosapi/promotion/v1/coupon/activate")
    ResponseMsg activateCoupon(@RequestParam("couponCode") String couponCode);

    /**
     * 作废优惠券
     */
    @ApiOperation(value = "作废优惠券")
    @PutMapping(value = "/nrosapi/promotion/v1/coupon/invalid")
    ResponseMsg invalidCoupon(@RequestBody InvalidCouponParam invalidCouponParam);

    /**
     * 优惠券有效性验证
     */
    @ApiOperation(value = "优惠券有效性验证")
    @GetMapping(value = "/nrosapi/promotion/v1/coupon/validation")
    ResponseMsg validation(@RequestParam("instanceCode") String instanceCode);

    /**
     * 根据优惠券code列表查询优惠券列表
     */
    @ApiOperation(value = "根据优惠券code列表查询优惠券列表")
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/list-coupon-by-code-list")
    ResponseMsg<List<CouponDTO>> listCouponByCodeList(@RequestBody CouponCodeQuery couponCodeQuery);

    /**
     * 查询会员优惠券实例列表
     */
    @ApiOperation(value = "查询会员优惠券实例列表")
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/list-coupon-instance-by-member-id")
    ResponseMsg<List<CouponInstanceDTO>> pageCouponInstance(@RequestBody CouponInstanceQuery couponInstanceQuery);

    /**
     * 根据实例编码查询实例详情
     */
    @ApiOperation(value = "根据实例编码查询实例详情")
    @GetMapping(value = "/nrosapi/promotion/v1/coupon/get-coupon-instance-by-instance-code")
    ResponseMsg<CouponInstanceDTO> selectCouponInstanceByInstanceCode(@ApiParam(value = "优惠券实例编码", required = true) @RequestParam("instanceCode") String instanceCode);

    /**
     * 锁定/解锁优惠券
     */
    @ApiOperation(value = "锁定/解锁优惠券")
    @PutMapping(value = "/nrosapi/promotion/v1/coupon/lock")
    ResponseMsg lockCouponInstance(@RequestBody LockCouponParam lockCouponParam);

    /**
     * 批量锁定/解锁优惠券
     */
    @ApiOperation(value = "批量锁定/解锁优惠券")
    @PutMapping(value = "/nrosapi/promotion/v1/coupon/batch-lock")
    ResponseMsg batchLockCouponInstance(@RequestBody LockCouponParam batchLockCouponParam);

    /**
     * 核销优惠券
     */
    @ApiOperation(value = "核销优惠券")
    @PostMapping(value = "/nrosapi/promotion/v1/coupon/consume")
    ResponseMsg consumeCouponInstance(@RequestBody CouponConsumeParam couponConsumeParam);

    /**
     * 取消核销优惠券
     */
    @ApiOperation(value = "取消核销优惠券")
    @PutMapping(value = "/nrosapi/promotion/v1/coupon/cancel-consume")
    ResponseMsg cancelConsumeCouponInstance(@RequestBody CancelConsumeCouponParam cancelConsumeCouponParam);

    /**
     * 删除优惠券
     */
    @ApiOperation(value = "删除优惠券")
    @DeleteMapping(value = "/nrosapi/promotion/v1/coupon/delete-coupon")
    ResponseMsg deleteCoupon(@RequestBody CouponDeleteParam couponDeleteParam);

}
