/*
 * Fetches coupons from the trtpromotion service by a list of coupon codes. The CouponCodeQuery is
 * serialized into the JSON body of a POST, and the reply comes back as a list of CouponDTO wrapped
 * in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.member.model.query.CouponCodeQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The class-level path is joined with the method mapping, so the call goes to
 * /nrosapi/promotion/v1/coupon/list-coupon-by-code-list.
 */
@FeignClient(value = "trtpromotion", path = "/nrosapi/promotion/v1/coupon")
public interface PromotionCouponFeignProxy {

    /**
     * 根据优惠券code列表查询优惠券列表
     * @param couponCodeQuery
     * @return
     */
    @PostMapping("/list-coupon-by-code-list")
    @ApiOperation("根据优惠券code列表查询优惠券列表")
    ResponseMsg<List<CouponDTO>> listCouponByCodeList(@RequestBody CouponCodeQuery couponCodeQuery);

}
