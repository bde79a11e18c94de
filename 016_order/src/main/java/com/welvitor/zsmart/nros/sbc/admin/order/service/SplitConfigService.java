/*
 * Declares admin operations on split rules and split configurations, plus lookups of split stages
 * and split dimensions. Rules are addressed by split code and configurations by numeric id. Every
 * result comes back as an untyped ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;

/**
 * SplitConfigService
 */
public interface SplitConfigService {

    /**
     * This overload filters by a query, while the one below takes no arguments.
     */
    ResponseMsg getSplitRule(SplitRuleQuery ruleQuery);

    ResponseMsg getSplitRule();

    ResponseMsg getSplitStage();

    ResponseMsg getSplitDimension();

    ResponseMsg addSplitRule(SplitRuleParam ruleParam);

    ResponseMsg querySplitRule(String splitCode);

    ResponseMsg updateSplitRule(SplitRuleParam splitRule);

    ResponseMsg deleteSplitRule(String splitCode);

    ResponseMsg addSplitConfig(SplitConfigParam configParam);

    ResponseMsg getSplitConfigList(SplitConfigQuery configQuery);

    ResponseMsg getSplitConfig(Long id);

    ResponseMsg updateSplitConfig(SplitConfigParam configParam);

    ResponseMsg deleteSplitConfig(Long ruleId);

    /**
     * Looks up dimension rules by split code, the same key used for the rule operations above.
     */
    ResponseMsg getDimensionRules(String splitCode);


}
