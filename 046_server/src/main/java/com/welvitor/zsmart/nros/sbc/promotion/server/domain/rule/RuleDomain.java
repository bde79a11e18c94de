/*
 * Domain service for promotion rules: it converts incoming save and delete params to RuleBO and
 * hands writes, paging and lookups to RuleRepository. Only addRule validates, through addCheck,
 * which first requires a discount type, a condition loop and at least one condition, then checks
 * each condition's fields according to the discount type. detailRule joins a rule with its
 * conditions and discounts in two repository reads. getRuleMap and refreshRuleCache keep a map of
 * rule id to RuleBO in CacheUtils under a key the caller chooses, and clearRuleCache drops that
 * entry so the next getRuleMap reloads it.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.RuleDeleteConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.RuleSaveConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.DiscountTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.CouponDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.DiscountBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.PurchaseBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.repository.RuleRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RuleDomain {
    private static final Logger logger = LoggerFactory.getLogger(CouponDomain.class);

    @Autowired
    private RuleRepository ruleRepository;

    @Autowired
    private CacheUtils cacheUtils;

    /**
     * addCheck runs on the converted bean before anything is written, and the result is whatever
     * the repository's addRule returns for the stored rule.
     */
    public Long addRule(RuleSaveParam ruleSaveParam) {
        RuleBO ruleBO =
                RuleSaveConvertor.INSTANCE.paramToBO(ruleSaveParam);
        addCheck(ruleBO);
        return ruleRepository.addRule(ruleBO);
    }

    /**
     * An id is required (code RULE-0001), but addCheck is not run here, so an update is passed on
     * without the discount-type field checks that addRule applies.
     */
    public void modifyRule(RuleSaveParam ruleSaveParam) {
        NrosPreconditions.getInstance().notNull(ruleSaveParam.getId(), "NROS-SBC-PROMOTION-RULE-0001");
        RuleBO ruleBO =
                RuleSaveConvertor.INSTANCE.paramToBO(ruleSaveParam);
        ruleRepository.modifyRule(ruleBO);
    }

    /**
     * Uses its own delete convertor and passes the bean straight to the repository with no checks
     * of its own.
     */
    public void deleteRule(RuleDeleteParam ruleDeleteParam) {
        RuleBO ruleBO =
                RuleDeleteConvertor.INSTANCE.paramToBO(ruleDeleteParam);
        ruleRepository.deleteRule(ruleBO);
    }

    /**
     * Which fields must be positive or non-blank depends on discountType; a type matching none of
     * the DiscountTypeEnum states tested below passes with only the common checks.
     */
    private void addCheck(RuleBO ruleBO) {
        // check discount type
        String discountType = ruleBO.getDiscountType();

        // check condition
        List<ConditionBean> conditionList = ruleBO.getRuleConditions();

        // These common checks run before the type branch, so they apply to every discount type.
        NrosPreconditions.getInstance().hasText(discountType, "NROS-SBC-PROMOTION-RULE-0005");
        NrosPreconditions.getInstance().hasText(ruleBO.getConditionLoop(), "NROS-SBC-PROMOTION-RULE-0007");

        // one rule has multi conditions , and one condition has specific parameter
        NrosPreconditions.getInstance().notEmpty(conditionList, "NROS-SBC-PROMOTION-RULE-0009");

        // condition param check
        if(DiscountTypeEnum.FULL_DISCOUNT.getState().equals(discountType)){
            // Each condition's DiscountBean is read without a null check, so every condition must
            // carry one for the discount-based types.
            conditionList.forEach(conditionBean -> {
                DiscountBean discountBean = conditionBean.getDiscount();
                NrosPreconditions.getInstance().hasPositiveNumber(discountBean.getDiscount(), "NROS-SBC-PROMOTION-RULE-0011");
            });
        }else if(DiscountTypeEnum.FULL_REDUCTION.getState().equals(discountType)){
            conditionList.forEach(conditionBean -> {
                DiscountBean discountBean = conditionBean.getDiscount();
                NrosPreconditions.getInstance().hasPositiveNumber(discountBean.getReducePrice(), "NROS-SBC-PROMOTION-RULE-0012");
            });
        }else if(DiscountTypeEnum.FULL_FREE.getState().equals(discountType)){
            conditionList.forEach(conditionBean -> {
                DiscountBean discountBean = conditionBean.getDiscount();
                NrosPreconditions.getInstance().hasPositiveNumber(discountBean.getFreeQuantity(), "NROS-SBC-PROMOTION-RULE-0013");
            });
        }else if(DiscountTypeEnum.BARGAIN_PRICE.getState().equals(discountType)){
            conditionList.forEach(conditionBean -> {
                DiscountBean discountBean = conditionBean.getDiscount();
                // A bargain price reuses code RULE-0012, the same code as a reduce price or a
                // purchase price.
                NrosPreconditions.getInstance().hasPositiveNumber(discountBean.getBargainPrice(), "NROS-SBC-PROMOTION-RULE-0012");
            });
        }else if(DiscountTypeEnum.FULL_GIFT.getState().equals(discountType)){
            conditionList.forEach(conditionBean -> {
                List<GiftBean> giftBeans = conditionBean.getGiftList();
                // An empty gift list passes with nothing checked; the list itself is read without
                // a null check.
                giftBeans.forEach(giftBean -> {
                    NrosPreconditions.getInstance().hasPositiveNumber(giftBean.getQuantity(), "NROS-SBC-PROMOTION-RULE-0013");
                    NrosPreconditions.getInstance().hasText(giftBean.getSkuCode(), "NROS-SBC-PROMOTION-RULE-0014");
                    NrosPreconditions.getInstance().hasText(giftBean.getName(), "NROS-SBC-PROMOTION-RULE-0015");
                });
            });
        }else if(DiscountTypeEnum.FULL_PURCHASE.getState().equals(discountType)){
            conditionList.forEach(conditionBean -> {
                List<PurchaseBean> purchaseBeanList = conditionBean.getPurchaseList();
                // Each extra-purchase item needs a positive price, a SKU code and a name, using
                // the same codes as the gift checks.
                purchaseBeanList.forEach(purchaseBean -> {
                    NrosPreconditions.getInstance().hasPositiveNumber(purchaseBean.getPrice(), "NROS-SBC-PROMOTION-RULE-0012");
                    NrosPreconditions.getInstance().hasText(purchaseBean.getSkuCode(), "NROS-SBC-PROMOTION-RULE-0014");
                    NrosPreconditions.getInstance().hasText(purchaseBean.getName(), "NROS-SBC-PROMOTION-RULE-0015");
                });
            });
        }else if(DiscountTypeEnum.FULL_GIFT_COUPON.getState().equals(discountType)){
            conditionList.forEach(conditionBean -> {
                List<GiftCouponBean> giftCouponBeanList = conditionBean.getGiftCouponList();
                // Coupon code and coupon name failures are reported with COUPON-range codes, while
                // the quantity check keeps the rule code RULE-0013.
                giftCouponBeanList.forEach(giftCouponBean -> {
                    NrosPreconditions.getInstance().hasPositiveNumber(giftCouponBean.getQuantity(), "NROS-SBC-PROMOTION-RULE-0013");
                    NrosPreconditions.getInstance().hasText(giftCouponBean.getCouponCode(), "NROS-SBC-PROMOTION-COUPON-0008");
                    NrosPreconditions.getInstance().hasText(giftCouponBean.getCouponName(), "NROS-SBC-PROMOTION-COUPON-0001");
                });
            });
        }
    }

    public PageInfo<RuleDTO> pageRule(RuleQuery ruleQuery) {
        return ruleRepository.pageRule(ruleQuery);
    }

    /**
     * RULE-0001 is published for a null id and RULE-0002 when no rule is found; the conditions
     * with their discounts come from a second repository call and are set on the returned DTO.
     */
    public RuleDTO detailRule(Long ruleId) {
        if(ruleId == null){
            ExceptionHandler.publish("NROS-SBC-PROMOTION-RULE-0001");
        }

        RuleDTO ruleDTO = ruleRepository.findRuleById(ruleId);

        if(ruleDTO == null){
            ExceptionHandler.publish("NROS-SBC-PROMOTION-RULE-0002");
        }

        List<ConditionDTO> conditionDTOList = ruleRepository.listConditionAndDiscountByRuleId(ruleId);

        ruleDTO.setRuleConditions(conditionDTOList);

        return ruleDTO;
    }

    /**
     * 根据规则ID 列表查询满足条件
     * @param ruleIds
     * @return
     */
    public List<ConditionDTO> listConditionDetailByRuleList(List<Long> ruleIds){
        // A null or empty ruleIds list returns this new empty list without calling the repository.
        List<ConditionDTO> rs = new ArrayList<>();
        //存在ruleId 不为空
        if(CollectionUtils.isNotEmpty(ruleIds)){
            rs = ruleRepository.listConditionDetailByRuleList(ruleIds);
        }
        return rs;
    }

    /**
     * ruleIdList is used only on a cache miss; on a hit the cached map is returned as stored,
     * whatever ids are passed. Cached keys come back as Strings and are turned into Longs, e.g. a
     * cached entry "12" becomes 12L.
     */
    public Map<Long, RuleBO> getRuleMap(String ruleKey, List<Long> ruleIdList) {
        //get rule from cache
        Map<Long, RuleBO> ruleMap;
        Object couponObjectMap = cacheUtils.get(ruleKey);
        if (couponObjectMap == null) {
            //reload cache
            ruleMap = refreshRuleCache(ruleKey, ruleIdList);
        } else {
            //change keys from String to Long
            Map<String, RuleBO> ruleStrMap = (Map<String, RuleBO>) couponObjectMap;
            ruleMap = new HashMap<>();
            // A key that is not a decimal number makes Long.parseLong throw NumberFormatException.
            ruleStrMap.keySet().forEach(ruleIdStr -> ruleMap.put(Long.parseLong(ruleIdStr), ruleStrMap.get(ruleIdStr)));
        }
        return ruleMap;
    }

    public void clearRuleCache(String ruleKey) {
        // After this, the next getRuleMap with the same key misses and reloads from the
        // repository.
        cacheUtils.remove(ruleKey);
    }

    /**
     * Loads the given ids, keys each converted RuleBO by its id (a later duplicate id replaces an
     * earlier one) and stores the map under ruleKey. When the repository returns no rules, nothing
     * is cached and the empty map is returned, so each later getRuleMap misses and reloads again.
     */
    public Map<Long, RuleBO> refreshRuleCache(String ruleKey, List<Long> ruleIdList) {
        //reload cache
        Map<Long, RuleBO> ruleMap = new HashMap<>();
        List<RuleDTO> ruleDTOList = ruleRepository.listRuleByIds(ruleIdList);
        if (CollectionUtils.isNotEmpty(ruleDTOList)) {
            List<RuleBO> ruleList = RuleSaveConvertor.INSTANCE.dtoListToBO(ruleDTOList);
            for (RuleBO ruleBO : ruleList) {
                ruleMap.put(ruleBO.getId(), ruleBO);
            }
            //set cache
            cacheUtils.set(ruleKey, ruleMap);
        }
        return ruleMap;
    }
}
