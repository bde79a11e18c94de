package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.ActivityComputeResultDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.promotion.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.ActivityComputeParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.CancelConsumeCouponParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.LockCouponParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.promotion.model.param.ReceiveCouponParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 促销中心
 **/
@FeignClient(name = "trtpromotion")
public interface PromotionProxy {

    /**
     * 锁定优惠券
     */
    @PutMapping("/nrosapi/promotion/v1/coupon/lock")
    ResponseMsg lockCouponInstance(@RequestBody LockCouponParam param);

    /**
     * 消费优惠券
     */
    @PostMapping("/nrosapi/promotion/v1/coupon/consume")
    ResponseMsg consumeCouponInstance(@RequestBody CouponConsumeParam param);

    /**
     * 撤销消费优惠券
     */
    @PutMapping("/nrosapi/promotion/v1/coupon/cancel-consume")
    ResponseMsg cancelConsumeCouponInstance(@RequestBody CancelConsumeCouponParam param);

    /**
     * 批量锁定优惠券
     */
    @PutMapping("/nrosapi/promotion/v1/coupon//batch-lock")
    ResponseMsg batchLockCouponInstance(@RequestBody LockCouponParam param);

    /**
     * 优惠券领取
     */
    @PostMapping("/nrosapi/promotion/v1/coupon/receive")
    ResponseMsg<List<CouponReceiveRecordsDTO>> receive(@RequestBody ReceiveCouponParam param);

    /**
     *  预览
     */
    @PostMapping("/nrosapi/promotion/v1/compute/preview")
    ResponseMsg<ActivityComputeResultDTO> preview(@RequestBody ActivityComputeParam param);

    /**
     * 执行
     */
    @PostMapping("/nrosapi/promotion/v1/compute/excute")
    ResponseMsg<ActivityComputeResultDTO> excute(@RequestBody ActivityComputeParam param);
}
