/*
 * Declares the admin module's rule operations: saving and deleting a rule, which return nothing,
 * and paging or fetching rules, which return a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.RuleQuery;
import java.util.List;

public interface RuleService {

    void saveRule(RuleSaveParam ruleSaveParam);

    /**
     * RuleDeleteParam declares no fields of its own, so it carries only what BaseModel holds.
     */
    void deleteRule(RuleDeleteParam ruleDeleteParam);

    ResponseMsg<List<RuleDTO>> pageRule(RuleQuery ruleQuery);

    ResponseMsg<RuleDTO> detailRule(RuleQuery ruleQuery);
}
