package com.welvitor.zsmart.nros.sbc.promotion.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.AssociationRuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;

import java.util.List;

/**
 * Contract for rules and their links to coupons and promotions. saveCouponRule and
 * savePromotionRule take the same parameter type, so the method called decides which kind of owner
 * the rule is linked to.
 */
public interface RuleService {

    /**
     * 规则保存
     *
     * @param param - 参数
     */
    Long saveRule(RuleSaveParam param);

    /**
     * 规则删除
     *
     * @param param - 参数
     */
    void deleteRule(RuleDeleteParam param);

    /**
     * 规则分页列表
     *
     * @param param - 参数
     * @return 规则列表页
     */
    PageInfo<RuleDTO> pageRule(RuleQuery param);

    /**
     * 规则详情
     *
     * @param param - 参数
     */
    RuleDTO detailRule(RuleQuery param);

    /**
     * 创建优惠券与规则的关联
     *
     * @param param - 参数
     */
    void saveCouponRule(AssociationRuleSaveParam param);

    /**
     * 创建促销与规则的关联
     *
     * @param param - 参数
     */
    void savePromotionRule(AssociationRuleSaveParam param);

    /**
     * 根据规则id集合查询规则明细详情
     * @param ruleIdList 规则id集合
     * @return 规则详情列表
     */
    List<ConditionDTO> listConditionDetailByRuleList(List<Long> ruleIdList);
}
