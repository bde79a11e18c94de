/*
 * Handles promotion management by checking input, handing storage to PromotionDomain and bringing
 * in RuleDomain wherever a promotion or single-goods entry carries a rule. Save methods branch on
 * a null id: null creates, anything else modifies. Transport-fare promotions get a generated
 * free-freight rule, which is created or modified before the promotion so the promotion can hold
 * its rule id. Detail reads attach the linked rule when a rule id is present. Enabling or
 * disabling clears the promotion and rule caches, changes the state, rebuilds the promotion cache
 * and then refills the rule cache from the rule ids of the promotions it now holds.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.PromotionService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.AllGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.SingleGoodsDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ConditionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.DiscountParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PromotionParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.SingleGoodsParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.GoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.SingleGoodsQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ConditionLoopEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ConditionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.DiscountTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.PromotionDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.RuleDomain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Promotion Service implement
 */
@Service
public class PromotionServiceImpl implements PromotionService {

    /**
     * The logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(PromotionServiceImpl.class);

    /**
     * The Promotion domain.
     */
    @Autowired
    private PromotionDomain promotionDomain;

    /**
     * The Rule domain.
     */
    @Autowired
    private RuleDomain ruleDomain;

    /**
     * Save promotion info.
     *
     * @param promotionParam
     *     the promotion param
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long savePromotionInfo(PromotionParam promotionParam) {
        // A null id selects the create path; any non-null id is treated as an update of an
        // existing promotion.
        if (promotionParam.getId() == null) {
            // Only transport-fare promotions get a rule built here; other types are saved with
            // whatever ruleId the param already carries.
            if (PromotionTypeEnum.TRANSPORT_FARE.getState().equals(promotionParam.getPromotionType())) {
                RuleSaveParam ruleSaveParam = builderRuleSaveParam(promotionParam.getDiscountName(),
                    promotionParam.getAmountOfMoney(), null);
                // The rule is added first because its generated id is written onto the param and
                // stored with the promotion; both run in one transaction, so an exception from the
                // promotion save rolls back the rule too.
                Long ruleId = ruleDomain.addRule(ruleSaveParam);
                promotionParam.setRuleId(ruleId);
            }
            return promotionDomain.savePromotionInfo(promotionParam);
        } else {
            if (PromotionTypeEnum.TRANSPORT_FARE.getState().equals(promotionParam.getPromotionType())) {
                // On update the rule id is taken from the param, so the caller must send back the
                // rule id of the existing freight rule for modifyRule to target it.
                RuleSaveParam ruleSaveParam = builderRuleSaveParam(promotionParam.getDiscountName(),
                    promotionParam.getAmountOfMoney(), promotionParam.getRuleId());
                ruleDomain.modifyRule(ruleSaveParam);
            }
            return promotionDomain.modifyPromotionInfo(promotionParam);
        }
    }

    /**
     * Delete promotion.
     *
     * @param promotionDeleteParam
     *     the promotion delete param
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deletePromotion(PromotionDeleteParam promotionDeleteParam) {
        // A null id is published as error NROS-SBC-PROMOTION-0002 before the domain delete is
        // called.
        if (promotionDeleteParam.getId() == null) {
            ExceptionHandler.publish("NROS-SBC-PROMOTION-0002");
        }
        promotionDomain.deletePromotion(promotionDeleteParam);
    }

    /**
     * Page promotion.
     *
     * @param promotionQuery
     *     the promotion query
     * @return the page info
     */
    @Override
    public PageInfo<PromotionDTO> pagePromotion(PromotionQuery promotionQuery) {
        return promotionDomain.pagePromotion(promotionQuery);
    }

    /**
     * Detail promotion promotion dto.
     *
     * @param promotionQuery
     *     the promotion query
     * @return the promotion dto
     */
    @Override
    public PromotionDTO detailPromotion(PromotionQuery promotionQuery) {
        // The DTO from the domain is used without a null check, so a lookup that returns null
        // fails on the next line.
        PromotionDTO promotionDTO = promotionDomain.detailPromotion(promotionQuery);
        // The rule is loaded only when the promotion references one; otherwise ruleDTO stays as
        // the domain left it.
        if (promotionDTO.getRuleId() != null) {
            RuleDTO ruleDTO = ruleDomain.detailRule(promotionDTO.getRuleId());
            promotionDTO.setRuleDTO(ruleDTO);
        }
        return promotionDTO;

    }

    /**
     * Save goods range.
     *
     * @param goodsRangeParam
     *     the goods range param
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long saveGoodsRange(GoodsRangeParam goodsRangeParam) {
        // Checks run in order of promotion id, range code, then range name, so the first missing
        // value decides which error code is reported.
        NrosPreconditions.getInstance().notNull(goodsRangeParam.getPromotionId(), "NROS-SBC-PROMOTION-0002");
        NrosPreconditions.getInstance().hasText(goodsRangeParam.getRangeCode(), "NROS-SBC-PROMOTION-0020");
        NrosPreconditions.getInstance().hasText(goodsRangeParam.getRangeName(), "NROS-SBC-PROMOTION-0021");
        return promotionDomain.saveGoodsRange(goodsRangeParam);
    }

    /**
     * Increment save goods ranges.
     *
     * @param goodsRangeParams
     *     the goods range params
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void incrementSaveGoodsRanges(List<GoodsRangeParam> goodsRangeParams) {
        // Runs in one transaction, so an exception while saving any element rolls back the
        // elements already written in this call.
        promotionDomain.incrementSaveGoodsRanges(goodsRangeParams);
    }

    /**
     * Batch save goods ranges.
     *
     * @param goodsRangeParams
     *     the goods range params
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void batchSaveGoodsRanges(List<GoodsRangeParam> goodsRangeParams) {
        // Same transactional scope as the incremental save; how the two differ is decided inside
        // PromotionDomain.
        promotionDomain.batchSaveGoodsRanges(goodsRangeParams);
    }

    /**
     * Page single goods page info.
     *
     * @param singleGoodsQuery
     *     the single goods query
     * @return the page info
     */
    @Override
    public PageInfo<SingleGoodsDTO> pageSingleGoods(SingleGoodsQuery singleGoodsQuery) {
        return promotionDomain.pageSingleGoods(singleGoodsQuery);
    }

    /**
     * Page goods range.
     *
     * @param goodsRangeQuery
     *     the goods range query
     * @return the page info
     */
    @Override
    public PageInfo<GoodsRangeDTO> pageGoodsRange(GoodsRangeQuery goodsRangeQuery) {
        return promotionDomain.pageGoodsRange(goodsRangeQuery);
    }

    /**
     * Detail single goods single goods detail dto.
     *
     * @param singleGoodsQuery
     *     the single goods query
     * @return the single goods detail dto
     */
    @Override
    public SingleGoodsDetailDTO detailSingleGoods(SingleGoodsQuery singleGoodsQuery) {
        // Mirrors detailPromotion: the single-goods detail gets its rule attached only when ruleId
        // is non-null.
        SingleGoodsDetailDTO singleGoodsDetailDTO = promotionDomain.detailSingleGoodsById(singleGoodsQuery);
        if (singleGoodsDetailDTO.getRuleId() != null) {
            RuleDTO ruleDTO = ruleDomain.detailRule(singleGoodsDetailDTO.getRuleId());
            singleGoodsDetailDTO.setRuleDTO(ruleDTO);
        }
        return singleGoodsDetailDTO;
    }

    /**
     * Delete single goods integer.
     *
     * @param singleGoodsDeleteParam
     *     the single goods delete param
     * @return the integer
     */
    @Override
    public Integer deleteSingleGoods(SingleGoodsDeleteParam singleGoodsDeleteParam) {
        return promotionDomain.deleteSingleGoods(singleGoodsDeleteParam);
    }

    /**
     * Save single goods long.
     *
     * @param singleGoodsParam
     *     the single goods param
     * @return the long
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long saveSingleGoods(SingleGoodsParam singleGoodsParam) {
        // Promotion id, rule name, SKU code and SKU name are all required before any rule or entry
        // is written.
        NrosPreconditions.getInstance().notNull(singleGoodsParam.getPromotionId(), "NROS-SBC-PROMOTION-0002");
        NrosPreconditions.getInstance().hasText(singleGoodsParam.getRuleName(), "NROS-SBC-PROMOTION-RULE-0003");
        NrosPreconditions.getInstance().hasText(singleGoodsParam.getSkuCode(), "NROS-SBC-PROMOTION-0017");
        NrosPreconditions.getInstance().hasText(singleGoodsParam.getSkuName(), "NROS-SBC-PROMOTION-0018");

        // A new entry needs its rule first: the embedded RuleSaveParam is added, and the returned
        // id is set on the param so the saved entry references it.
        if (singleGoodsParam.getId() == null) {
            Long ruleId = ruleDomain.addRule(singleGoodsParam.getRuleSaveParam());
            singleGoodsParam.setRuleId(ruleId);
            return promotionDomain.saveSingleGoods(singleGoodsParam);
        }
        // On update the rule is modified through the embedded RuleSaveParam, so that param's own
        // id selects the rule, not singleGoodsParam's ruleId.
        ruleDomain.modifyRule(singleGoodsParam.getRuleSaveParam());
        return promotionDomain.modifySingleGoods(singleGoodsParam);
    }

    /**
     * Update promotion with rule integer.
     *
     * @param promotionParam
     *     the promotion param
     * @return the integer
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Integer updatePromotionWithRule(PromotionParam promotionParam) {
        // Links the rule id and rule name to the promotion with the param's id; the method then
        // returns a fixed 1 whatever the domain did.
        promotionDomain.updatePromotionWithRule(promotionParam.getRuleId(), promotionParam.getRuleName(),
            promotionParam.getId());
        return 1;
    }

    /**
     * Enable promotion integer.
     *
     * @param promotionParam
     *     the promotion param
     * @return the integer
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Integer enablePromotion(PromotionParam promotionParam) {
        // Both caches are cleared before the state change, and the rule cache is cleared under the
        // same key that is refreshed at the end of the method.
        promotionDomain.clearPromotionCache();
        ruleDomain.clearRuleCache("PMS_RULE_CACHE_PROMOTION_KEY");

        promotionDomain.enablePromotion(promotionParam);

        // The refreshed promotion list is the source of the rule ids reloaded below, so only rules
        // used by cached promotions go back into the rule cache.
        List<PromotionBO> promotionBOS = promotionDomain.refreshPromotionCache();
        List<Long> ruleIds = new ArrayList<>();
        // A null or empty list leaves ruleIds empty, so the rule cache is refreshed with no ids.
        if (CollectionUtils.isNotEmpty(promotionBOS)) {
            // The collector keeps null rule ids from promotions without a rule and does not remove
            // duplicates.
            ruleIds = promotionBOS.stream().map(PromotionBO::getRuleId).collect(Collectors.toList());

            // Only SINGLE promotions add the rule ids of their single-goods entries; for example,
            // three cached promotions with one SINGLE holding two entries give 3 + 2 = 5 ids.
            List<Long> singleGoodsRuleIds = promotionBOS.stream()
                .filter(o -> PromotionTypeEnum.SINGLE.getState().equals(o.getPromotionType()))
                .flatMap(o -> o.getSingleGoodsList().stream().map(SingleGoodsBean::getRuleId))
                .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(singleGoodsRuleIds)) {
                ruleIds.addAll(singleGoodsRuleIds);
            }
        }

        // Reloads the rule cache under the key cleared at the start, using the combined promotion
        // and single-goods rule ids.
        ruleDomain.refreshRuleCache("PMS_RULE_CACHE_PROMOTION_KEY", ruleIds);
        return 1;
    }

    /**
     * Disable promotion integer.
     *
     * @param promotionParam
     *     the promotion param
     * @return the integer
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Integer disablePromotion(PromotionParam promotionParam) {
        // Follows the same clear, change, rebuild sequence as enablePromotion, with the only
        // difference being the call to disablePromotion.
        promotionDomain.clearPromotionCache();
        ruleDomain.clearRuleCache("PMS_RULE_CACHE_PROMOTION_KEY");

        promotionDomain.disablePromotion(promotionParam);
        List<PromotionBO> promotionBOS = promotionDomain.refreshPromotionCache();
        List<Long> ruleIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(promotionBOS)) {
            // As in enable, each cached promotion contributes its rule id, nulls and duplicates
            // included.
            ruleIds = promotionBOS.stream().map(PromotionBO::getRuleId).collect(Collectors.toList());

            List<Long> singleGoodsRuleIds = promotionBOS.stream()
                .filter(o -> PromotionTypeEnum.SINGLE.getState().equals(o.getPromotionType()))
                .flatMap(o -> o.getSingleGoodsList().stream().map(SingleGoodsBean::getRuleId))
                .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(singleGoodsRuleIds)) {
                ruleIds.addAll(singleGoodsRuleIds);
            }
        }
        ruleDomain.refreshRuleCache("PMS_RULE_CACHE_PROMOTION_KEY", ruleIds);

        return 1;
    }

    /**
     * Delete goods range integer.
     *
     * @param goodsRangeDeleteParam
     *     the goods range delete param
     * @return the integer
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Integer deleteGoodsRange(GoodsRangeDeleteParam goodsRangeDeleteParam) {
        // Returns whatever the domain returns for the range deletion, inside a transaction.
        return promotionDomain.deleteGoodsRange(goodsRangeDeleteParam);
    }

    /**
     * Stores the goods-range type carried by the promotion param and always returns 1.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Integer saveGoodsRangeType(PromotionParam promotionParam) {
        promotionDomain.saveGoodsRangeType(promotionParam);
        return 1;
    }

    /**
     * List all goods.
     *
     * @param promotionQuery
     *     the query
     * @return the all goods dto
     */
    @Override
    public AllGoodsDTO listAllGoods(PromotionQuery promotionQuery) {
        // A null query short-circuits to a null result instead of reaching the domain.
        if (null != promotionQuery) {
            return promotionDomain.listAllGoods(promotionQuery);
        }
        return null;
    }

    /**
     * Builder rule save param rule save param.
     *
     * @param discountName
     *     the discount name
     * @param amountOfMoney
     *     the amount of money
     * @param ruleId
     *     the rule id
     * @return the rule save param
     */
    private RuleSaveParam builderRuleSaveParam(String discountName, Long amountOfMoney, Long ruleId) {
        // Builds a single-condition, non-looping FULL_FREIGHT rule: an AMT condition with the
        // given amount as threshold, action "1", and a discount whose freeFreight flag is YES.
        RuleSaveParam ruleSaveParam = new RuleSaveParam();
        // Null on the create path so addRule assigns a new id; the existing rule id on the modify
        // path.
        ruleSaveParam.setId(ruleId);
        ruleSaveParam.setConditionLoop(ConditionLoopEnum.UN_LOOP.getState());
        ruleSaveParam.setDiscountType(DiscountTypeEnum.FULL_FREIGHT.getState());
        // Marked as not multiple-condition, which matches the one-element condition list set at
        // the end.
        ruleSaveParam.setMultipleCondition(YesOrNoEnum.NO.getValue());
        ConditionParam conditionParam = new ConditionParam();
        conditionParam.setConditionType(ConditionTypeEnum.AMT.getState());
        conditionParam.setAmountOfMoney(amountOfMoney);
        conditionParam.setAction("1");
        conditionParam.setDiscountName(discountName);
        DiscountParam discountParam = new DiscountParam();
        discountParam.setFreeFreight(YesOrNoEnum.YES.getValue());
        conditionParam.setDiscount(discountParam);
        // Arrays.asList gives a fixed-size list, so later code cannot add or remove conditions
        // from it.
        ruleSaveParam.setRuleConditions(Arrays.asList(conditionParam));
        return ruleSaveParam;
    }
}
