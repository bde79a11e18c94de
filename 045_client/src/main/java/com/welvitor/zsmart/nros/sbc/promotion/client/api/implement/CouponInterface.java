package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponChangeMemberParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponQuery;

import java.util.HashMap;
import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * coupon interface
 *
 */

@RequestMapping(value = "/coupon")
public interface CouponInterface {

    /**
     * get coupon list
     *
     * @param query
     * @return
     */
    @PostMapping(value = "/search")
    ResponseMsg<List<CouponDTO>> couponList(@RequestBody CouponQuery query);

    /**
     * lock/unlock coupon
     *
     * @param couponCode
     * @param orderNo
     * @return
     */
    @PostMapping(value = "/lockOrUnlock")
    ResponseMsg<CouponDTO> lockOrUnlockCoupon(@RequestParam(name = "couponCode") String couponCode, @RequestParam(name = "orderNo") String orderNo);


    /**
     * write off coupon by batch
     *
     * @param couponParams
     * @return
     */
    @PostMapping(value = "/writeoff")
    ResponseMsg<HashMap<Long, List<CouponDTO>>> writeoffCoupon(@RequestBody List<CouponParam> couponParams);


    /**
     * refund coupon by batch
     *
     * @param couponParams
     * @return
     */
    @PostMapping(value = "/refund")
    ResponseMsg<HashMap<Long, List<CouponDTO>>> refund(@RequestBody List<CouponParam> couponParams);


    /**
     * send coupon
     *
     * @param couponParam
     * @return
     */
    @PostMapping(value = "/send")
    ResponseMsg<List<CouponDTO>> sendCoupon(@RequestBody CouponParam couponParam);


    /**
     * return coupon
     *
     * @param couponParams
     * @return
     */
    @PostMapping(value = "/return")
    ResponseMsg<List<CouponDTO>> returnCoupon(@RequestBody List<CouponParam> couponParams);


    /**
     * return2 coupon
     *
     * @param couponParams
     * @return
     */
    @PostMapping(value = "/return2")
    ResponseMsg<List<CouponDTO>> return2Coupon(@RequestBody List<CouponParam> couponParams);


    /**
     * get coupon detail
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/get/{id}")
    ResponseMsg<CouponDTO> getDetail(@PathVariable("id") Long id);


    /**
     * update coupon
     *
     * @param couponParam
     * @return
     */
    @PutMapping(value = "/update")
    ResponseMsg<CouponDTO> updateCoupon(@RequestBody CouponParam couponParam);


    /**
     * split up coupon
     *
     * @param couponParam
     * @return
     */
    @PostMapping(value = "/splitUp")
    ResponseMsg<CouponDTO> splitUp(@RequestBody CouponParam couponParam);

    /**
     * merge coupon
     *
     * @param couponParam
     * @return
     */
    @PostMapping(value = "/merge")
    ResponseMsg<CouponDTO> merge(@RequestBody CouponParam couponParam);

    /**
     * get coupons by order number
     *
     * @param orderNo
     * @return
     */
    @GetMapping(value = "/lookUp")
    ResponseMsg<List<CouponDTO>> getOrderNo(@RequestParam(name = "orderNo") String orderNo);

    /**
     * check coupon
     *
     * @param couponQuery
     * @return
     */
    @PostMapping(value = "/check")
    ResponseMsg getCoupon(@RequestBody CouponQuery couponQuery);


    /**
     * go back coupons
     *
     * @param couponParams
     * @return
     */
    @PutMapping(value = "/goBack")
    ResponseMsg<List<CouponDTO>> goBack(@RequestBody List<CouponParam> couponParams);

    /**
     * refresh encrypt coupon
     *
     * @return
     */
    @PostMapping(value = "/refreshEncrypt")
    ResponseMsg refreshEncrypt();


    /**
     * generate coupon flow file
     *
     * @param couponQuery
     * @return
     */
    @PostMapping(value = "/generateFlowFile")
    ResponseMsg<String> generateFlowFile(@RequestBody CouponQuery couponQuery);

    /**
     * Query endpoint paired with the "/merge" operation, but read-only. It takes a CouponQuery
     * body and returns a list, whereas "/merge" takes a CouponParam and returns one merged
     * CouponDTO. It is POST rather than GET so the query can travel in the request body. Its path
     * differs from "/queryMergeAll" only by the suffix, so keep the two distinct when adding
     * routes.
     */
    @PostMapping(value = "/queryMerge")
    ResponseMsg<List<CouponDTO>> queryMerge(@RequestBody CouponQuery couponQuery);

    /**
     * Same request and response shape as "/queryMerge", but mapped to a separate path. Callers
     * choose the behaviour by URL alone, so both mappings must stay distinct for existing clients
     * to keep working.
     */
    @PostMapping(value = "/queryMergeAll")
    ResponseMsg<List<CouponDTO>> queryMergeAll(@RequestBody CouponQuery couponQuery);


    /**
     * batch update coupons
     *
     * @param couponParams
     * @return
     */
    @PutMapping(value = "/batchUpdate")
    ResponseMsg batchUpdate(@RequestBody List<CouponParam> couponParams);


    /**
     * get coupon usage details
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/usageDetails")
    ResponseMsg<CouponDTO> usageDetails(@RequestParam("id") Long id);


    /**
     * update adjustment reason
     *
     * @param couponParam
     * @return
     */
    @PutMapping(value = "/updateAdjustment")
    ResponseMsg<CouponDTO> updateAdjustment(@RequestBody CouponParam couponParam);


    /**
     * insert coupon
     *
     * @param couponParam
     * @return
     */
    @PutMapping(value = "/insert")
    ResponseMsg<CouponDTO> insert(@RequestBody CouponParam couponParam);


    /**
     * switch/change coupon
     *
     * @param couponParam
     * @return
     */
    @PostMapping(value = "/changeCard")
    ResponseMsg<List<CouponDTO>> changeCard(@RequestBody CouponParam couponParam);


    /**
     * Read-side counterpart of "/updateAdjustment". It is POST with a CouponQuery body and returns
     * a list, while the update is PUT with a CouponParam and returns a single coupon. Renaming
     * either path breaks callers that pair them.
     */
    @PostMapping(value = "/searchAdjustment")
    ResponseMsg<List<CouponDTO>> searchAdjustment(@RequestBody CouponQuery couponQuery);

    /**
     * The HTTP path "/bindMember" does not match the Java method name. Remote clients depend only
     * on the path, so renaming the method is harmless, but changing the path is a breaking change.
     * The Integer result is returned as produced by the implementation, and no meaning for it is
     * fixed here.
     */
    @PostMapping(value = "/bindMember")
    ResponseMsg<Integer> updateMemberIdByCardNo(@RequestBody CouponChangeMemberParam couponChangeMemberParam);

}
