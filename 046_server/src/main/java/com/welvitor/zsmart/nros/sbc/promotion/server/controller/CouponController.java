/*
 * Maps HTTP requests under /coupon onto CouponService, except rule binding, which goes to
 * RuleService. Each method passes its parameter through unchanged. Single results are wrapped by
 * ResponseMsg.buildSuccess, and void operations return an empty success. Paged queries go through
 * Pages.of, so rows land in data and page number, size and total land in the envelope. Coupon
 * definitions, goods ranges, issuing, locking, consuming and their reversals all share these two
 * services; the controller keeps no state of its own.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.CouponService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponCodeStatusDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.AssociationRuleSaveParam;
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
import com.welvitor.zsmart.nros.sbc.promotion.client.api.RuleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP face of CouponService on the paths the admin, trt and order Feign proxies call.
 */
@RestController
@RequestMapping("/coupon")
public class CouponController {

    /**
     * Serves every endpoint here except save-coupon-rule.
     */
    @Autowired
    private CouponService couponService;

    /**
     * Used only by save-coupon-rule, which binds a rule to a coupon through the same service that
     * RuleController uses.
     */
    @Autowired
    private RuleService ruleService;

    /**
     * Returns the String the service gives back from saving, passed through as the response data.
     */
    @PostMapping("/save")
    public ResponseMsg<String> save(@RequestBody CouponSaveParam param) {
        return ResponseMsg.buildSuccess(couponService.save(param));
    }

    /**
     * {couponCode} matches exactly one path segment, so literal GET paths such as /validation take
     * precedence over it. A coupon coded validation cannot be read through this path.
     */
    @GetMapping("/{couponCode}")
    public ResponseMsg<CouponDTO> findByCouponCode(@PathVariable("couponCode") String couponCode) {
        return ResponseMsg.buildSuccess(couponService.findByCouponCode(couponCode));
    }

    /**
     * Takes the same CouponSaveParam body as save and modify, and returns no data.
     */
    @PostMapping("/save-goods-range-type")
    public ResponseMsg<Void> saveGoodsRangeType(@RequestBody CouponSaveParam param) {
        couponService.saveGoodsRangeType(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Saves one goods range per call and returns the service's Long. Use the batch path to save
     * many.
     */
    @PostMapping("/save-coupon-goods-range")
    public ResponseMsg<Long> saveCouponGoodsRange(@RequestBody CouponGoodsRangeParam param) {
        return ResponseMsg.buildSuccess(couponService.saveCouponGoodsRange(param));
    }

    /**
     * Saves a whole list in one request and hands the list to the service as received.
     */
    @PostMapping("/goods-ranges/batch-save")
    public ResponseMsg<Void> batchSaveGoodsRanges(@RequestBody List<CouponGoodsRangeParam> params) {
        couponService.batchSaveGoodsRanges(params);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Lists all goods ranges of one coupon, without paging.
     */
    @GetMapping("/list/coupon-goods-range/{couponCode}")
    public ResponseMsg<List<CouponGoodsRangeDTO>> listCouponGoodsRangeByCouponCode(@PathVariable("couponCode") String couponCode) {
        return ResponseMsg.buildSuccess(couponService.listCouponGoodsRangeByCouponCode(couponCode));
    }

    /**
     * This DELETE reads a JSON body, so clients must send CouponGoodsRangeDeleteParam. The Integer
     * it returns is passed through from the service.
     */
    @DeleteMapping("/delete-coupon-goods-range")
    public ResponseMsg<Integer> deleteCouponGoodsRange(@RequestBody CouponGoodsRangeDeleteParam param) {
        return ResponseMsg.buildSuccess(couponService.deleteCouponGoodsRange(param));
    }

    /**
     * Delegates to RuleService.saveCouponRule rather than CouponService.
     */
    @PostMapping("/save-coupon-rule")
    public ResponseMsg<Void> saveCouponRule(@RequestBody AssociationRuleSaveParam param) {
        ruleService.saveCouponRule(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Updates through CouponService.modify and returns an empty success. A failure can surface
     * only as an exception thrown by the service.
     */
    @PutMapping("/modify")
    public ResponseMsg<Void> modify(@RequestBody CouponSaveParam param) {
        couponService.modify(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Uses POST for a read so that CouponQuery can travel in the body. The result is paged through
     * Pages.of.
     */
    @PostMapping("/list-all")
    public ResponseMsg<List<CouponDTO>> listAllCoupon(@RequestBody CouponQuery couponQuery) {
        return Pages.of(couponService.listAllCoupon(couponQuery));
    }

    /**
     * Separate from GET /{couponCode}: this one calls details, the other calls findByCouponCode,
     * and both return a CouponDTO.
     */
    @GetMapping("/details/{couponCode}")
    public ResponseMsg<CouponDTO> details(@PathVariable("couponCode") String couponCode) {
        return ResponseMsg.buildSuccess(couponService.details(couponCode));
    }

    /**
     * Returns, as a list, the receive records the service produces for this request.
     */
    @PostMapping("/receive")
    public ResponseMsg<List<CouponReceiveRecordsDTO>> receive(@RequestBody ReceiveCouponParam param) {
        return ResponseMsg.buildSuccess(couponService.receiveCoupon(param));
    }

    /**
     * Returns the same record type as receive, but takes a batch-send param.
     */
    @PostMapping("/batch-send")
    public ResponseMsg<List<CouponReceiveRecordsDTO>> batchSend(@RequestBody CouponBatchSendParam param) {
        return ResponseMsg.buildSuccess(couponService.batchSend(param));
    }

    /**
     * Paged list of receive records, built through Pages.of.
     */
    @PostMapping("/list-receive")
    public ResponseMsg<List<CouponReceiveRecordsDTO>> pageReceive(@RequestBody CouponReceiveListQuery query) {
        return Pages.of(couponService.pageReceive(query));
    }

    /**
     * Reverses a receive and returns no data.
     */
    @PutMapping("/cancel-receive")
    public ResponseMsg<Void> cancelReceiveCoupon(@RequestBody CancelReceiveCouponParam param) {
        couponService.cancelReceiveCoupon(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Although this is a PUT, the coupon code comes from a query parameter, not the body.
     */
    @PutMapping("/activate")
    public ResponseMsg<Void> activateCoupon(@RequestParam("couponCode") String couponCode) {
        couponService.activateCoupon(couponCode);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Voids a coupon from an InvalidCouponParam body, whereas activate takes only the code.
     */
    @PutMapping("/invalid")
    public ResponseMsg<Void> invalidCoupon(@RequestBody InvalidCouponParam param) {
        couponService.invalidCoupon(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Looks up the coupon code and its status from an instance code in the path.
     */
    @GetMapping("/get-coupon-code/{instanceCode}")
    public ResponseMsg<CouponCodeStatusDTO> getCouponCodeByInstanceCode(@PathVariable("instanceCode") String instanceCode) {
        return ResponseMsg.buildSuccess(couponService.getCouponCodeByInstanceCode(instanceCode));
    }

    /**
     * The instance code comes from the query string, and the service's Integer result is passed
     * through unchanged.
     */
    @GetMapping("/validation")
    public ResponseMsg<Integer> validation(@RequestParam("instanceCode") String instanceCode) {
        return ResponseMsg.buildSuccess(couponService.validation(instanceCode));
    }

    /**
     * Fetches the coupons for a list of codes in one unpaged call.
     */
    @PostMapping("/list-coupon-by-code-list")
    public ResponseMsg<List<CouponDTO>> listCouponByCodeList(@RequestBody CouponCodeQuery query) {
        return ResponseMsg.buildSuccess(couponService.listCouponByCodeList(query));
    }

    /**
     * Paged even though the path says list: rows go to data and paging to the envelope.
     */
    @PostMapping("/list-coupon-instance-by-member-id")
    public ResponseMsg<List<CouponInstanceDTO>> pageCouponInstance(@RequestBody CouponInstanceQuery query) {
        return Pages.of(couponService.pageCouponInstance(query));
    }

    /**
     * Reads a single instance by the instanceCode query parameter.
     */
    @GetMapping("/get-coupon-instance-by-instance-code")
    public ResponseMsg<CouponInstanceDTO> selectCouponInstanceByInstanceCode(@RequestParam("instanceCode") String instanceCode) {
        return ResponseMsg.buildSuccess(couponService.selectCouponInstanceByInstanceCode(instanceCode));
    }

    /**
     * Both lock paths take the same LockCouponParam and differ only in which service method they
     * call.
     */
    @PutMapping("/lock")
    public ResponseMsg<Void> lockCouponInstance(@RequestBody LockCouponParam param) {
        couponService.lockCouponInstance(param);
        return ResponseMsg.buildSuccess();
    }

    @PutMapping("/batch-lock")
    public ResponseMsg<Void> batchLockCouponInstance(@RequestBody LockCouponParam param) {
        couponService.batchLockCouponInstance(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Returns the String the service reports for the consumption.
     */
    @PostMapping("/consume")
    public ResponseMsg<String> consumeCouponInstance(@RequestBody CouponConsumeParam param) {
        return ResponseMsg.buildSuccess(couponService.consumeCouponInstance(param));
    }

    /**
     * The callers send a CancelConsumeCouponParam; only its instanceCode is read.
     */
    @PutMapping("/cancel-consume")
    public ResponseMsg<String> cancelConsumeCouponInstance(@RequestBody CouponConsumeParam param) {
        // Unwraps the instance code here, so the service receives a bare String rather than the
        // param object.
        return ResponseMsg.buildSuccess(couponService.cancelConsumeCouponInstance(param.getInstanceCode()));
    }

    /**
     * A POST with both values as request parameters and no body. Spring binds couponCodes from
     * repeated or comma-separated couponCodes parameters.
     */
    @PostMapping("/instances/list/member-id")
    public ResponseMsg<List<CouponReceiveRecordsDTO>> queryRecordsByMemberAndCouponCodes(@RequestParam("memberId") Long memberId,
                                                                                      @RequestParam("couponCodes") List<String> couponCodes) {
        return ResponseMsg.buildSuccess(couponService.queryRecordsByMemberAndCouponCodes(memberId, couponCodes));
    }

    /**
     * This DELETE carries a CouponDeleteParam body and returns no data.
     */
    @DeleteMapping("/delete-coupon")
    public ResponseMsg<Void> deleteCoupon(@RequestBody CouponDeleteParam param) {
        couponService.deleteCoupon(param);
        return ResponseMsg.buildSuccess();
    }
}
