/*
 * Handles rule management by creating or modifying, deleting, paging and reading rules through
 * RuleDomain, and links a saved rule to a coupon or a promotion. saveRule decides add versus
 * modify by a null id and returns the rule id in both cases. The coupon and promotion link methods
 * call saveRule first and then record the association in the same transaction. A private check
 * counts promotions, single-goods entries and coupons that use a rule, by way of PromotionDomain
 * and CouponDomain.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.RuleService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.AssociationRuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.util.NrosPreconditions;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.CouponDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.PromotionDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.RuleDomain;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The type Rule service.
 */
@Service
public class RuleServiceImpl implements RuleService {

    /**
     * The logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(RuleServiceImpl.class);

    /**
     * The Rule domain.
     */
    @Autowired
    private RuleDomain ruleDomain;

    /**
     * The Promotion domain.
     */
    @Autowired
    private PromotionDomain promotionDomain;

    /**
     * The Coupon domain.
     */
    @Autowired
    private CouponDomain couponDomain;

    /**
     * Save rule long.
     *
     * @param ruleSaveParam
     *     the rule save param
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long saveRule(RuleSaveParam ruleSaveParam) {
        // Starts with the param's id so the modify path returns the existing id; only the add path
        // replaces it with the newly generated one.
        Long ruleId = ruleSaveParam.getId();
        if (ruleSaveParam.getId() == null) {
            ruleId = ruleDomain.addRule(ruleSaveParam);
        } else {
            ruleDomain.modifyRule(ruleSaveParam);
        }
        return ruleId;
    }

    /**
     * Delete rule.
     *
     * @param ruleDeleteParam
     *     the rule delete param
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteRule(RuleDeleteParam ruleDeleteParam) {
        // A null id is published as NROS-SBC-PROMOTION-RULE-0001 before the domain delete is
        // called.
        if (ruleDeleteParam.getId() == null) {
            ExceptionHandler.publish("NROS-SBC-PROMOTION-RULE-0001");
        }
        ruleDomain.deleteRule(ruleDeleteParam);
    }

    /**
     * Page rule.
     *
     * @param ruleQuery
     *     the rule query
     * @return the page info
     */
    @Override
    public PageInfo<RuleDTO> pageRule(RuleQuery ruleQuery) {
        return ruleDomain.pageRule(ruleQuery);
    }

    /**
     * Detail rule rule dto.
     *
     * @param ruleQuery
     *     the rule query
     * @return the rule dto
     */
    @Override
    public RuleDTO detailRule(RuleQuery ruleQuery) {
        // Only the query's id is used; any other query fields are ignored.
        return ruleDomain.detailRule(ruleQuery.getId());
    }

    /**
     * Save coupon rule.
     *
     * @param couponRuleSaveParam
     *     the coupon rule save param
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveCouponRule(AssociationRuleSaveParam couponRuleSaveParam) {
        RuleSaveParam ruleSaveParam = couponRuleSaveParam.getRuleSaveParam();
        // The nested rule param is required, because both the save and the coupon amount
        // computation read it.
        NrosPreconditions.getInstance().notNull(ruleSaveParam, "NROS-SBC-PROMOTION-COUPON-0027");

        // saveRule is called directly on this instance, so it runs inside this method's
        // transaction and yields the new or existing rule id.
        Long ruleId = saveRule(ruleSaveParam);
        // The coupon amount is computed from the same rule param that was just saved and is stored
        // with the relationship.
        Long couponAmt = couponDomain.couponAmtCompute(ruleSaveParam);

        // Records the link between rule id, rule name, coupon code and computed amount; an
        // exception here also rolls back the rule save.
        couponDomain.saveCouponRuleRelationship(ruleId, couponRuleSaveParam.getRuleSaveParam().getName(),
            couponRuleSaveParam.getCouponCode(), couponAmt);

    }

    /**
     * Saves the nested rule and then points the promotion with the given promotion id at that
     * rule, naming it with the rule's name.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void savePromotionRule(AssociationRuleSaveParam couponRuleSaveParam) {
        RuleSaveParam ruleSaveParam = couponRuleSaveParam.getRuleSaveParam();
        NrosPreconditions.getInstance().notNull(ruleSaveParam, "NROS-SBC-PROMOTION-COUPON-0027");

        Long ruleId = saveRule(ruleSaveParam);

        // Uses the id returned by saveRule, so a newly created rule is linked even though the
        // caller never knew its id.
        promotionDomain.updatePromotionWithRule(ruleId, couponRuleSaveParam.getRuleSaveParam().getName(),
            couponRuleSaveParam.getPromotionId());

    }

    /**
     * List condition detail by rule list.
     *
     * @param ruleIds
     *     the rule ids
     * @return the list
     */
    @Override
    public List<ConditionDTO> listConditionDetailByRuleList(List<Long> ruleIds) {
        // Hands the whole id list to the domain and returns its condition details.
        return ruleDomain.listConditionDetailByRuleList(ruleIds);
    }

    /**
     * 操作前判断该规则是否可以修改或删除
     *
     * @param ruleId
     *     the rule id
     */
    private void checkBeforeModify(Long ruleId) {
        // A null rule id is published as RULE-0001 before the usage counts are queried.
        if (ruleId == null) {
            ExceptionHandler.publish("NROS-SBC-PROMOTION-RULE-0001");
        }
        // 判断该规则是否已经存在被使用的优惠以及优惠商品
        Integer promotionCount = promotionDomain.getPromotionCountByRuleId(ruleId);
        Integer singleGoodsCount = promotionDomain.getSingleGoodsCountByRuleId(ruleId);
        Integer couponCount = couponDomain.getCouponCountByRuleId(ruleId);
        // Null or negative counts are normalised to 0 so the sum below never fails on unboxing.
        promotionCount = promotionCount == null || promotionCount < 0 ? 0 : promotionCount;
        singleGoodsCount = singleGoodsCount == null || singleGoodsCount < 0 ? 0 : singleGoodsCount;
        couponCount = couponCount == null || couponCount < 0 ? 0 : couponCount;

        // Sums promotion, single-goods and coupon usages; for example counts 1, 0 and 2 give 3.
        Integer sum = promotionCount + singleGoodsCount + couponCount;
        // The sum's string form is compared with YesOrNoEnum.NO's value, and any mismatch
        // publishes RULE-0004.
        if (!YesOrNoEnum.NO.getValue().equals(sum.toString())) {
            ExceptionHandler.publish("NROS-SBC-PROMOTION-RULE-0004");
        }
    }

}
