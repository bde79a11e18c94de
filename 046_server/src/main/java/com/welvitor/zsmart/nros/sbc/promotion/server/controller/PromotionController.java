/*
 * Maps HTTP requests under /promotion onto PromotionService; only the rule update goes to
 * RuleService. Each method passes its body through unchanged. Results come back in a success
 * ResponseMsg, void operations return an empty success, and the four page queries go through
 * Pages.of with rows in data and paging in the envelope. Reads that need a query object use POST
 * so the object can travel in the body.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.PromotionService;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.RuleService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.AssociationRuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.GoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.SingleGoodsQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP face of PromotionService on the paths the admin Feign proxy calls.
 */
@RestController
@RequestMapping("/promotion")
public class PromotionController {

    /**
     * Backs every endpoint except update-promotion-with-rule.
     */
    @Autowired
    private PromotionService promotionService;

    /**
     * Used only to save a promotion's rule association.
     */
    @Autowired
    private RuleService ruleService;

    /**
     * Returns the Long the service gives for the saved promotion info.
     */
    @PostMapping("/save-promotion-info")
    public ResponseMsg<Long> savePromotionInfo(@RequestBody PromotionParam param) {
        return ResponseMsg.buildSuccess(promotionService.savePromotionInfo(param));
    }

    /**
     * Despite the path name, this calls RuleService.savePromotionRule with an
     * AssociationRuleSaveParam, not PromotionService.
     */
    @PutMapping("/update-promotion-with-rule")
    public ResponseMsg<Void> updatePromotionWithRule(@RequestBody AssociationRuleSaveParam param) {
        ruleService.savePromotionRule(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * This DELETE reads a JSON body, so clients must send a PromotionDeleteParam.
     */
    @DeleteMapping("/delete-promotion")
    public ResponseMsg<Void> deletePromotion(@RequestBody PromotionDeleteParam param) {
        promotionService.deletePromotion(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Paged through Pages.of.
     */
    @PostMapping("/page-promotion")
    public ResponseMsg<List<PromotionDTO>> pagePromotion(@RequestBody PromotionQuery query) {
        return Pages.of(promotionService.pagePromotion(query));
    }

    /**
     * Detail takes a PromotionQuery body, the same type the page query uses.
     */
    @PostMapping("/detail-promotion")
    public ResponseMsg<PromotionDTO> detailPromotion(@RequestBody PromotionQuery query) {
        return ResponseMsg.buildSuccess(promotionService.detailPromotion(query));
    }

    /**
     * Returns the service's Integer, unlike the coupon path of the same name, which returns no
     * data.
     */
    @PostMapping("/save-goods-range-type")
    public ResponseMsg<Integer> saveGoodsRangeType(@RequestBody PromotionParam param) {
        return ResponseMsg.buildSuccess(promotionService.saveGoodsRangeType(param));
    }

    /**
     * Saves one goods range per call and returns the service's Long.
     */
    @PostMapping("/save-goods-range")
    public ResponseMsg<Long> saveGoodsRange(@RequestBody GoodsRangeParam param) {
        return ResponseMsg.buildSuccess(promotionService.saveGoodsRange(param));
    }

    /**
     * Saves many ranges from a single list body and returns no data.
     */
    @PostMapping("/goods-ranges/batch-save")
    public ResponseMsg<Void> batchSaveGoodsRanges(@RequestBody List<GoodsRangeParam> params) {
        promotionService.batchSaveGoodsRanges(params);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Saves one single-goods entry per call and returns the service's Long.
     */
    @PostMapping("/save-single-goods")
    public ResponseMsg<Long> saveSingleGoods(@RequestBody SingleGoodsParam param) {
        return ResponseMsg.buildSuccess(promotionService.saveSingleGoods(param));
    }

    /**
     * Detail of single goods, looked up from a SingleGoodsQuery body.
     */
    @PostMapping("/detail-single-goods")
    public ResponseMsg<SingleGoodsDetailDTO> detailSingleGoods(@RequestBody SingleGoodsQuery query) {
        return ResponseMsg.buildSuccess(promotionService.detailSingleGoods(query));
    }

    /**
     * Paged single-goods list, built through Pages.of from the same query type that detail uses.
     */
    @PostMapping("/page-single-goods")
    public ResponseMsg<List<SingleGoodsDTO>> pageSingleGoods(@RequestBody SingleGoodsQuery query) {
        return Pages.of(promotionService.pageSingleGoods(query));
    }

    /**
     * This DELETE reads a SingleGoodsDeleteParam body and returns the service's Integer.
     */
    @DeleteMapping("/delete-single-goods")
    public ResponseMsg<Integer> deleteSingleGoods(@RequestBody SingleGoodsDeleteParam param) {
        return ResponseMsg.buildSuccess(promotionService.deleteSingleGoods(param));
    }

    /**
     * This DELETE reads a GoodsRangeDeleteParam body and returns the service's Integer.
     */
    @DeleteMapping("/delete-goods-range")
    public ResponseMsg<Integer> deleteGoodsRange(@RequestBody GoodsRangeDeleteParam param) {
        return ResponseMsg.buildSuccess(promotionService.deleteGoodsRange(param));
    }

    /**
     * Paged goods ranges, built through Pages.of.
     */
    @PostMapping("/page-goods-range")
    public ResponseMsg<List<GoodsRangeDTO>> pageGoodsRange(@RequestBody GoodsRangeQuery query) {
        return Pages.of(promotionService.pageGoodsRange(query));
    }

    /**
     * Enable and disable both take the full PromotionParam and return the service's Integer
     * unchanged.
     */
    @PutMapping("/enable-promotion")
    public ResponseMsg<Integer> enablePromotion(@RequestBody PromotionParam param) {
        return ResponseMsg.buildSuccess(promotionService.enablePromotion(param));
    }

    /**
     * Counterpart of enable-promotion, sent to disablePromotion.
     */
    @PutMapping("/disable-promotion")
    public ResponseMsg<Integer> disablePromotion(@RequestBody PromotionParam param) {
        return ResponseMsg.buildSuccess(promotionService.disablePromotion(param));
    }
}
