/*
 * Runs as a scheduled job handler, registered under the name in its annotation, that disables
 * promotions through promotionDomain and then rebuilds the dependent caches. When the disable call
 * reports changed rows, it refreshes the promotion cache first and uses the promotions that call
 * returns to gather rule ids. The ids come from each promotion's own rule and from the
 * single-goods entries of SINGLE-type promotions. They are then passed to the rule cache refresh
 * under a fixed key.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.job.jobhandler;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.job.core.biz.model.ReturnT;
import com.welvitor.zsmart.nros.job.core.handler.IJobHandler;
import com.welvitor.zsmart.nros.job.core.handler.annotation.JobHandler;
import com.welvitor.zsmart.nros.job.core.log.XxlJobLogger;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.PromotionDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.RuleDomain;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@JobHandler(value = "disableExpiredPromotionJob")
public class DisableExpiredPromotionJob extends IJobHandler {
    private final static Logger log = LoggerFactory.getLogger(DisableExpiredPromotionJob.class);
    
    @Autowired
    private PromotionDomain promotionDomain;

    @Autowired
    private RuleDomain ruleDomain;

    @Override
    public ReturnT<String> execute(String param) throws Exception {
        XxlJobLogger.log("disableExpiredPromotionJob start execute {}", DateUtil.getNow("yyyy-MM-dd HH:mm:ss"));
        int updatedCount = promotionDomain.disableExpiredPromotion();
        // A count of zero leaves both caches untouched; any other count still refreshes the rule
        // cache, with an empty id list when no promotions come back.
        if(updatedCount != 0 ){
            // Must run before the rule cache refresh, because the list it returns is the only
            // source of the rule ids.
            List<PromotionBO> promotionBOS = promotionDomain.refreshPromotionCache();
            List<Long> ruleIds = new ArrayList<>();

            if(CollectionUtils.isNotEmpty(promotionBOS)) {
                // 把促销的ruleId放到缓存里面
                ruleIds = promotionBOS.stream()
                    .map(PromotionBO::getRuleId)
                    .collect(Collectors.toList());

                // Example: promotion A has rule 3, promotion B is SINGLE with rule 5 and
                // single-goods rules 7 and 8, giving [3, 5, 7, 8]; duplicates are kept.
                List<Long> singleGoodsRuleIds = promotionBOS.stream()
                    .filter(o -> PromotionTypeEnum.SINGLE.getState().equals(o.getPromotionType()))
                    .flatMap(o -> o.getSingleGoodsList().stream()
                        .map(SingleGoodsBean::getRuleId))
                    .collect(Collectors.toList());
                if(CollectionUtils.isNotEmpty(singleGoodsRuleIds)) {
                    ruleIds.addAll(singleGoodsRuleIds);
                }
            }

            ruleDomain.refreshRuleCache("PMS_RULE_CACHE_PROMOTION_KEY", ruleIds);
        }

        XxlJobLogger.log("disableExpiredPromotionJob end execute {}", DateUtil.getNow("yyyy-MM-dd HH:mm:ss"));
        // SUCCESS is returned on every path that does not throw; exceptions from the domain calls
        // propagate to the job framework.
        return SUCCESS;
    }

}
