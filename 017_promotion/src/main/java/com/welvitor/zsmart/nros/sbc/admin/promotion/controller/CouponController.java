/*
 * Exposes coupon administration over HTTP under /coupon. Each handler takes a request parameter,
 * path variable or JSON body and forwards it to CouponService. Handlers whose service call yields
 * a ResponseMsg pass it straight back; the rest ignore any service result and answer with an empty
 * success message. CouponConvertor turns CouponDTO results into CouponVO for the single, detail
 * and list reads, and the detail read also fills in channel and store names through
 * BasedataToPromotionService. Coupon definitions, goods ranges and rules are edited through
 * separate endpoints from coupon instances, which are received, locked, consumed or cancelled on
 * their own.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.controller;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor.CouponConvertor;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.StoreDTO;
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
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.CouponVO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.service.BasedataToPromotionService;
import com.welvitor.zsmart.nros.sbc.admin.promotion.service.CouponService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 优惠券管理
 */
@SessionController
@RequestMapping("/coupon")
@Api(value = "优惠券管理",tags = "优惠券管理")
public class CouponController {

    /**
     * Performs every coupon operation; the handlers here add no checks of their own before
     * delegating.
     */
    @Autowired
    private CouponService couponService;

    /**
     * Turns service DTOs into the view objects returned to clients.
     */
    @Autowired
    private CouponConvertor couponConvertor;

    /**
     * Used only by the detail read, to resolve channel codes and store codes into display names.
     */
    @Autowired
    private BasedataToPromotionService basedataService;

    /**
     * Returns the service's ResponseMsg unchanged, so whatever status the service sets reaches the
     * client.
     */
    @ApiOperation("保存优惠券")
    @PostMapping("/save")
    public ResponseMsg save(@RequestBody CouponSaveParam couponSaveParam){
        return couponService.save(couponSaveParam);
    }

    /**
     * Reads the coupon first, then converts DTO to VO inside a lambda that is handed to
     * CommonFunctions.runSupplier along with an error message for that step.
     */
    @ApiOperation("查询优惠券")
    @GetMapping("/{couponCode}")
    public ResponseMsg<CouponVO> findByCouponCode(@PathVariable("couponCode") String couponCode){
        ResponseMsg<CouponDTO> byCouponCode = couponService.findByCouponCode(couponCode);
        return CommonFunctions.runSupplier(
                ()-> couponConvertor.dtoToVO(byCouponCode.getData()),"查询优惠券异常"
        );
    }

    /**
     * Ignores any result from the service and answers success whenever saveGoodsRangeType returns
     * without throwing.
     */
    @ApiOperation("优惠券添加或修改商品范围类型")
    @PostMapping("/save-goods-range-type")
    public ResponseMsg saveGoodsRangeType(@RequestBody CouponSaveParam couponSaveParam){
        couponService.saveGoodsRangeType(couponSaveParam);
        return new ResponseMsg().success();
    }

    @ApiOperation("优惠券添加商品范围信息")
    @PostMapping("/save-coupon-goods-range")
    public ResponseMsg saveCouponGoodsRange(@RequestBody CouponGoodsRangeParam couponGoodsRangeParam){
        return couponService.saveCouponGoodsRange(couponGoodsRangeParam);
    }

    /**
     * Takes a JSON array of range entries in one request and hands the list to the service as
     * received.
     */
    @ApiOperation("批量新增优惠券商品范围")
    @PostMapping("goods-ranges/batch-save")
    public ResponseMsg batchSaveGoodsRanges(@RequestBody List<CouponGoodsRangeParam> goodsRangeParams){
        return couponService.batchSaveGoodsRanges(goodsRangeParams);
    }

    @ApiOperation("根据优惠券code查询商品范围列表")
    @GetMapping("/list-coupon-goods-range/{couponCode}")
    public ResponseMsg<List<CouponGoodsRangeDTO>> listCouponGoodsRangeByCouponCode(@PathVariable("couponCode") String couponCode) {
        return couponService.listCouponGoodsRangeByCouponCode(couponCode);
    }

    /**
     * Uses DELETE with a JSON request body rather than a path variable, so clients must send a
     * body with the DELETE request.
     */
    @ApiOperation("优惠券删除商品范围信息")
    @DeleteMapping("/delete-coupon-goods-range")
    public ResponseMsg deleteCouponGoodsRange(@RequestBody CouponGoodsRangeDeleteParam couponGoodsRangeDeleteParam){
        return couponService.deleteCouponGoodsRange(couponGoodsRangeDeleteParam);
    }

    /**
     * Rules arrive as an AssociationRuleSaveParam, and success is returned once the service call
     * returns.
     */
    @ApiOperation("保存优惠券规则")
    @PostMapping("/save-coupon-rule")
    public ResponseMsg saveCouponRule(@RequestBody AssociationRuleSaveParam couponRuleSaveParam){
        couponService.saveCouponRule(couponRuleSaveParam);
        return new ResponseMsg().success();
    }

    /**
     * Takes the same CouponSaveParam as save, but goes through modify and reports plain success
     * instead of the service's response.
     */
    @ApiOperation("修改优惠券")
    @PutMapping("/modify")
    public ResponseMsg modify(@RequestBody CouponSaveParam couponSaveParam){
        couponService.modify(couponSaveParam);
        return new ResponseMsg().success();
    }

    /**
     * The query arrives as a POST body. runTranslateByList receives the service response plus a
     * supplier that converts its DTO list into VOs.
     */
    @ApiOperation("查询所有优惠券列表")
    @PostMapping("/list-all")
    public ResponseMsg<List<CouponVO>> list(@RequestBody CouponQuery couponQuery) {
        ResponseMsg<List<CouponDTO>> listResponseMsg = couponService.listAllCoupon(couponQuery);
        return CommonFunctions.runTranslateByList(
                listResponseMsg,
                () -> couponConvertor.dtosToVOS(listResponseMsg.getData())
        );
    }


    /**
     * Builds the detail view in steps. It first converts the service DTO. If a coupon came back,
     * it looks up names for its channel list when that list is non-empty, and does the same for
     * its store codes.
     */
    @ApiOperation(value = "查询优惠券详情")
    @GetMapping("/details/{couponCode}")
    public ResponseMsg<CouponVO> details(@ApiParam(value = "优惠券Code",required = true)
                                          @PathVariable("couponCode") String couponCode){
        ResponseMsg<CouponDTO> details = couponService.details(couponCode);
        CouponVO couponVO = couponConvertor.dtoToVO(details.getData());
        if (couponVO != null) {
            // 优惠券适用渠道
            if (CollectionUtils.isNotEmpty(couponVO.getChannel())) {
                // The channel array is serialised back to JSON and parsed as strings, so the
                // lookup receives a plain List<String> of channel codes.
                List<String> channelNames = basedataService.getChannelNameByFieldCodes(JSONArray.parseArray(couponVO.getChannel().toJSONString(), String.class));
                couponVO.setChannelNames(channelNames);
            }
            // 优惠券适用门店
            if (CollectionUtils.isNotEmpty(couponVO.getStoreCode())) {
                StoreQuery storeQuery = new StoreQuery();
                // The coupon's store codes serve as the query's organisation codes.
                storeQuery.setOrgCodes(JSONArray.parseArray(couponVO.getStoreCode().toJSONString(), String.class));
                List<StoreDTO> storeDTOS = basedataService.queryStoreList(storeQuery);
                // If no stores come back, storeNames is left unset rather than set to an empty
                // list. The names follow the order of the returned store list.
                if (CollectionUtils.isNotEmpty(storeDTOS)) {
                    couponVO.setStoreNames(storeDTOS.stream().map(StoreDTO::getName).collect(Collectors.toList()));
                }
            }
        }
        // A null couponVO, meaning the service had no data, still goes through runSupplier rather
        // than being handled here.
        return CommonFunctions.runSupplier(() -> couponVO, "查询优惠券详情异常");
    }

    @ApiOperation("查询优惠券领取列表")
    @GetMapping("/list-receive")
    public ResponseMsg<List<CouponReceiveRecordsDTO>> listReceive(CouponReceiveListQuery couponReceiveListQuery) {
        return couponService.pageReceive(couponReceiveListQuery);
    }

    @ApiOperation("取消领取优惠券")
    @PutMapping("/cancel-receive")
    public ResponseMsg cancelReceiveCoupon(@RequestBody CancelReceiveCouponParam cancelReceiveCouponParam){
        couponService.cancelReceiveCoupon(cancelReceiveCouponParam);
        return new ResponseMsg().success();
    }

    /**
     * The coupon code is a required request parameter, so Spring rejects a request without it
     * before the service runs.
     */
    @ApiOperation("激活优惠券")
    @PutMapping("/activate")
    public ResponseMsg activateCoupon(@RequestParam("couponCode") String couponCode){
        couponService.activateCoupon(couponCode);
        return new ResponseMsg().success();
    }

    @ApiOperation("作废优惠券")
    @PutMapping("/invalid")
    public ResponseMsg invalidCoupon(@RequestBody InvalidCouponParam invalidCouponParam) {
        couponService.invalidCoupon(invalidCouponParam);
        return new ResponseMsg().success();
    }

    /**
     * Validation takes a coupon instance code rather than a coupon code, and returns the service's
     * own response.
     */
    @ApiOperation("优惠券有效性验证")
    @GetMapping("/validation")
    public ResponseMsg validation(@RequestParam("instanceCode") String instanceCode) {
        return couponService.validation(instanceCode);
    }

    @ApiOperation("根据优惠券code列表查询优惠券列表")
    @PostMapping("/list-coupon-by-code-list")
    public ResponseMsg<List<CouponDTO>> listCouponByCodeList(@RequestBody CouponCodeQuery couponCodeQuery){
        return couponService.listCouponByCodeList(couponCodeQuery);
    }

    @ApiOperation("查询会员优惠券实例列表")
    @PostMapping("/list-coupon-instance-by-member-id")
    public ResponseMsg<List<CouponInstanceDTO>> listCouponInstanceByMemberId(@RequestBody CouponInstanceQuery couponMemberIdQuery) {
        return couponService.pageCouponInstance(couponMemberIdQuery);
    }

    @ApiOperation("根据实例编码查询实例详情")
    @GetMapping("/get-coupon-instance-by-instance-code")
    public ResponseMsg<CouponInstanceDTO> getCouponInstanceByinstanceCode(
            @ApiParam(value = "优惠券实例编码",required = true)
            @RequestParam("instanceCode") String instanceCode) {
        return couponService.selectCouponInstanceByInstanceCode(instanceCode);
    }

    /**
     * Single and batch locking share LockCouponParam; the endpoint decides whether
     * lockCouponInstance or batchLockCouponInstance handles it.
     */
    @ApiOperation("锁定/解锁优惠券")
    @PutMapping("/lock")
    public ResponseMsg lockCouponInstance(@RequestBody LockCouponParam lockCouponParam) {
        couponService.lockCouponInstance(lockCouponParam);
        return new ResponseMsg().success();
    }

    @ApiOperation("批量锁定/解锁优惠券")
    @PutMapping("/batch-lock")
    public ResponseMsg batchLockCouponInstance(@RequestBody LockCouponParam lockCouponParam) {
        couponService.batchLockCouponInstance(lockCouponParam);
        return new ResponseMsg().success();
    }

    /**
     * Consuming, and reversing it at cancel-consume, both answer plain success once the service
     * returns, without echoing the updated instance.
     */
    @ApiOperation("核销优惠券")
    @PostMapping("/consume")
    public ResponseMsg consumeCouponInstance(@RequestBody CouponConsumeParam consumeParam) {
        couponService.consumeCouponInstance(consumeParam);
        return new ResponseMsg().success();
    }

    @ApiOperation("取消核销优惠券")
    @PutMapping("/cancel-consume")
    public ResponseMsg cancelConsumeCouponInstance(@RequestBody CancelConsumeCouponParam cancelConsumeCouponParam){
        couponService.cancelConsumeCouponInstance(cancelConsumeCouponParam);
        return new ResponseMsg().success();
    }

    /**
     * Deletion returns the service's ResponseMsg directly, unlike the instance endpoints above,
     * which answer plain success.
     */
    @ApiOperation("删除优惠券")
    @DeleteMapping("/delete-coupon")
    public ResponseMsg deleteCoupon(@RequestBody CouponDeleteParam couponDeleteParam){
        return couponService.deleteCoupon(couponDeleteParam);
    }

}
