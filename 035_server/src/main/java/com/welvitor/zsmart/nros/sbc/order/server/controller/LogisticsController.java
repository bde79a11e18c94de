/*
 * Exposes the freight cost query and the template, rule and range maintenance of
 * LogisticsInterface. Each method passes its request body or id straight to LogisticsDomain.
 * Queries wrap the domain's result in a success ResponseMsg. Add, update and delete calls return a
 * success message with no data once the domain call returns, and any exception from the domain
 * propagates out of the handler unchanged. No validation or conversion happens in this layer.
 */
package com.welvitor.zsmart.nros.sbc.order.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.api.LogisticsInterface;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRangeParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.LogisticTemplateParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticTemplateQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.LogisticsQuery;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.LogisticsDomain;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Freight templates, rules and ranges under /logistics (LogisticsInterface), backed by
 * LogisticsDomain.
 */
@RestController
public class LogisticsController implements LogisticsInterface {

    @Autowired
    private LogisticsDomain logisticsDomain;

    @Override
    public ResponseMsg queryLogisticsCost(@RequestBody LogisticsQuery logisticsQuery) {
        // Returns the domain's cost result for the query unchanged inside the success message.
        return ResponseMsg.buildSuccess(logisticsDomain.queryLogisticsCost(logisticsQuery));
    }

    @Override
    public ResponseMsg addLogisticsRule(@RequestBody LogisticRuleParam logisticRuleParam) {
        // Returns success with no data, so the caller gets no identifier for the new rule.
        logisticsDomain.addRule(logisticRuleParam);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg updateLogisticsRule(@RequestBody LogisticRuleParam logisticRuleParam) {
        logisticsDomain.updateRule(logisticRuleParam);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg addLogisticsRange(@RequestBody LogisticRangeParam logisticRangeParam) {
        // Ranges can only be added through this controller; it has no update, list or delete
        // endpoint for them.
        logisticsDomain.addRange(logisticRangeParam);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg getRuleList(@RequestBody LogisticRuleQuery logisticRuleQuery) {
        return ResponseMsg.buildSuccess(logisticsDomain.getRuleList(logisticRuleQuery));
    }

    @Override
    public ResponseMsg addTemplate(@RequestBody LogisticTemplateParam logisticTemplateParam) {
        logisticsDomain.addTemplate(logisticTemplateParam);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg updateTemplate(@RequestBody LogisticTemplateParam logisticTemplateParam) {
        logisticsDomain.updateTemplate(logisticTemplateParam);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg getTemplateList(@RequestBody LogisticTemplateQuery logisticTemplateQuery) {
        // Unlike the other queries, the template list is wrapped by the static
        // OrderController.page instead of ResponseMsg.buildSuccess, so its response format follows
        // that method.
        return OrderController.page(logisticsDomain.getTemplateList(logisticTemplateQuery));
    }

    @Override
    public ResponseMsg deleteTemplates(@RequestParam("id") Long id) {
        // Takes one template id from the request parameter id rather than from a body; a missing
        // parameter is rejected by Spring before the domain is called.
        logisticsDomain.deleteTemplates(id);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg getTemplate(@RequestParam("id") Long id) {
        return ResponseMsg.buildSuccess(logisticsDomain.getTemplate(id));
    }

    @Override
    public ResponseMsg deleteRule(@RequestParam("id") Long id) {
        // Deletes one rule by the id request parameter and reports success with no data once the
        // domain call returns.
        logisticsDomain.deleteRule(id);
        return ResponseMsg.buildSuccess();
    }
}
