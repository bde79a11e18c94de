/*
 * Forwards rule save, delete, page and detail requests unchanged to the remote promotion service
 * through the RuleFeignProxy client that Spring injects. It keeps no state and adds no checks, so
 * every outcome is decided remotely.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.RuleQuery;
import com.welvitor.zsmart.nros.sbc.admin.promotion.service.RuleService;
import com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin.proxy.RuleFeignProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RuleServiceImpl implements RuleService {

    /**
     * Field injection means this is set only when the object comes from the Spring context, not
     * when it is built with new.
     */
    @Autowired
    private RuleFeignProxy ruleFeiginProxy;

    @Override
    public void saveRule(RuleSaveParam ruleSaveParam) {
        // The ResponseMsg that the proxy returns is dropped here, so callers get nothing back from
        // saveRule; deleteRule does the same.
        ruleFeiginProxy.saveRule(ruleSaveParam);
    }

    @Override
    public void deleteRule(RuleDeleteParam ruleDeleteParam) {
        ruleFeiginProxy.deleteRule(ruleDeleteParam);
    }

    @Override
    public ResponseMsg<List<RuleDTO>> pageRule(RuleQuery ruleQuery) {
        return ruleFeiginProxy.pageRule(ruleQuery);
    }

    @Override
    public ResponseMsg<RuleDTO> detailRule(RuleQuery ruleQuery) {
        // Passes the service's ResponseMsg straight through, so callers see the remote wrapper as
        // it arrives.
        return ruleFeiginProxy.detailRule(ruleQuery);
    }

}
