/*
 * Declares a Spring Cloud OpenFeign client whose two methods become HTTP calls to the promotion
 * service. receive posts a coupon-receive request and gets back the resulting receive records,
 * while cancelReceiveCoupon sends a PUT to undo a receive. Both send their parameter object as the
 * JSON request body and return the remote ResponseMsg as it arrives.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.CancelReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.promotion.model.ReceiveCouponParam;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The value names the remote service that Feign resolves, and path prefixes every mapping, so
 * receive is sent to /nrosapi/promotion/v1/coupon/receive.
 */
@FeignClient(value = "promotion", path = "/nrosapi/promotion/v1/coupon")
public interface PromotionCouponProxy {

  /**
   * 领取优惠券
   *
   * @param receiveCouponParam 领取优惠券参数
   * @return CouponReceiveRecordsDTOs
   */
  @PostMapping(value = "/receive")
  @ApiOperation(value = "领取优惠券")
  ResponseMsg<List<CouponReceiveRecordsDTO>> receive(@RequestBody ReceiveCouponParam receiveCouponParam);

  /**
   * 取消领取优惠券
   *
   * @param param 取消领取优惠券参数
   * @return 是否成功
   */
  @PutMapping(value = "/cancel-receive")
  @ApiOperation(value = "取消领取优惠券")
  ResponseMsg cancelReceiveCoupon(@RequestBody CancelReceiveCouponParam param);
}
