/*
 * Declares the Feign client for promotion-activity endpoints on the same trtpromotion service as
 * the coupon and rule clients, under /nrosapi/promotion/v1/promotion. The calls cover the activity
 * record itself (save, rule binding, enable, disable, delete), its goods-range type and goods
 * ranges, and single-goods entries, plus paged and detail queries. Every call sends a JSON body,
 * reads included. Each reply is a ResponseMsg whose payload type is fixed per method: Integer,
 * Long, a DTO, a list, or raw.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.AssociationRuleSaveParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.GoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.GoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.PromotionDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.PromotionParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.SingleGoodsDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.SingleGoodsParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.GoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.SingleGoodsQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "trtpromotion")
public interface PromotionFeignProxy {

    /**
     * PromotionParam also feeds saveGoodsRangeType, enablePromotion and disablePromotion, so the
     * path alone selects the action the service performs.
     */
    @ApiOperation(value = "保存或新增促销活动基本信息")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/save-promotion-info")
    ResponseMsg savePromotionInfo(@RequestBody PromotionParam promotionParam);

    /**
     * Links rules to an existing activity with PUT; what the Integer payload counts or flags is
     * set by the service.
     */
    @ApiOperation(value = "/活动添加规则信息")
    @PutMapping(value = "/nrosapi/promotion/v1/promotion/update-promotion-with-rule")
    ResponseMsg<Integer> updatePromotionWithRule(@RequestBody AssociationRuleSaveParam associationRuleSaveParam);

    /**
     * Sends the identifying fields of the activity to delete in a JSON body on an HTTP DELETE, not
     * in the URL.
     */
    @ApiOperation(value = "删除促销活动")
    @DeleteMapping(value = "/nrosapi/promotion/v1/promotion/delete-promotion")
    ResponseMsg deletePromotion(@RequestBody PromotionDeleteParam promotionDeleteParam);

    /**
     * Uses POST so that the PromotionQuery, including any paging fields, goes in the body; the
     * reply is a plain List of PromotionDTO.
     */
    @ApiOperation(value = "分页查询活动列表")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/page-promotion")
    ResponseMsg<List<PromotionDTO>> pagePromotion(@RequestBody PromotionQuery promotionQuery);

    /**
     * Detail lookup reuses PromotionQuery and POST instead of a path variable, unlike the GET
     * details call in the coupon client.
     */
    @ApiOperation(value = "查询活动详情")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/detail-promotion")
    ResponseMsg<PromotionDTO> detailPromotion(@RequestBody PromotionQuery promotionQuery);

    /**
     * Carries the goods-range type on a PromotionParam and returns an Integer payload.
     */
    @ApiOperation(value = "活动添加商品范围类型")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/save-goods-range-type")
    ResponseMsg<Integer> saveGoodsRangeType(@RequestBody PromotionParam promotionParam);

    /**
     * Returns a Long payload, unlike the Integer of the update and delete calls; its meaning comes
     * from the service.
     */
    @ApiOperation(value = "活动添加商品范围信息")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/save-goods-range")
    ResponseMsg<Long> saveGoodsRange(@RequestBody GoodsRangeParam goodsRangeParam);

    /**
     * One endpoint serves both create and update of a single-goods entry; the service decides
     * which applies from the parameter.
     */
    @ApiOperation(value = "保存或修改单品")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/save-single-goods")
    ResponseMsg<Long> saveSingleGoods(@RequestBody SingleGoodsParam singleGoodsParam);

    @ApiOperation(value = "查询单品详情")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/detail-single-goods")
    ResponseMsg<SingleGoodsDetailDTO> detailSingleGoods(@RequestBody SingleGoodsQuery singleGoodsQuery);

    @ApiOperation(value = "分页查询单品信息列表")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/page-single-goods")
    ResponseMsg<List<SingleGoodsDTO>> pageSingleGoods(@RequestBody SingleGoodsQuery singleGoodsQuery);

    /**
     * DELETE with a JSON body, in the same pattern as deletePromotion and deleteGoodsRange.
     */
    @ApiOperation(value = "删除单品")
    @DeleteMapping(value = "/nrosapi/promotion/v1/promotion/delete-single-goods")
    ResponseMsg<Integer> deleteSingleGoods(@RequestBody SingleGoodsDeleteParam singleGoodsDeleteParam);

    @ApiOperation(value = "删除商品范围")
    @DeleteMapping(value = "/nrosapi/promotion/v1/promotion/delete-goods-range")
    ResponseMsg<Integer> deleteGoodsRange(@RequestBody GoodsRangeDeleteParam goodsRangeDeleteParam);

    /**
     * Paged read of goods ranges; paging fields travel inside GoodsRangeQuery in the POST body.
     */
    @ApiOperation(value = "分页查询商品范围信息列表")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/page-goods-range")
    ResponseMsg<List<GoodsRangeDTO>> pageGoodsRange(@RequestBody GoodsRangeQuery goodsRangeQuery);

    /**
     * Enable and disable both use PUT with a PromotionParam and differ only in their paths.
     */
    @ApiOperation(value = "启用活动")
    @PutMapping(value = "/nrosapi/promotion/v1/promotion/enable-promotion")
    ResponseMsg<Integer> enablePromotion(@RequestBody PromotionParam enablePromotionParam);

    @ApiOperation(value = "停用活动")
    @PutMapping(value = "/nrosapi/promotion/v1/promotion/disable-promotion")
    ResponseMsg<Integer> disablePromotion(@RequestBody PromotionParam disablePromotionParam);

    @ApiOperation(value = "批量新增活动商品范围")
    @PostMapping(value = "/nrosapi/promotion/v1/promotion/goods-ranges/batch-save")
    ResponseMsg batchSaveGoodsRanges(List<GoodsRangeParam> goodsRangeParams);

}
