/*
 * Stand-in for the rule service's rule execution: finds the seeded rule by its code (for the
 * given company, or for any company) and evaluates it over the call's params with Spring's
 * expression language: its condition gives success (with the rule's message when it fails), its
 * data expressions give the result data. Body {code, companyCode, params}; 048 declares the call
 * as a GET with a body, which its Feign client sends as a POST, so both are accepted.
 */
package com.welvitor.zsmart.stubs.rule;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.SimpleEvaluationContext;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rules")
public class RuleController {

    private final ExpressionParser parser = new SpelExpressionParser();

    private final List<Map<String, Object>> rules;

    public RuleController(ObjectMapper mapper) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/seed.json")) {
            rules = mapper.readValue(in, new TypeReference<Map<String, List<Map<String, Object>>>>() { }).get("rules");
        }
    }

    @SuppressWarnings("unchecked")
    @RequestMapping(value = "/execute", method = {RequestMethod.GET, RequestMethod.POST})
    public ResponseMsg<Map<String, Object>> ruleExecute(@RequestBody Map<String, Object> param) {
        Optional<Map<String, Object>> found = rules.stream().filter(r -> r.get("code").equals(param.get("code")))
                .filter(r -> "*".equals(r.get("companyCode")) || r.get("companyCode").equals(param.get("companyCode")))
                .max((a, b) -> Boolean.compare(!"*".equals(a.get("companyCode")), !"*".equals(b.get("companyCode"))));
        if (found.isEmpty()) {
            return ResponseMsg.buildFail("404", "no rule " + param.get("code") + " for company " + param.get("companyCode"));
        }
        Map<String, Object> rule = found.get();
        EvaluationContext context = SimpleEvaluationContext.forReadOnlyDataBinding().build();
        Map<String, Object> params = param.get("params") instanceof Map ? (Map<String, Object>) param.get("params") : Map.of();
        params.forEach((name, value) -> context.setVariable(name, value instanceof Number ? new BigDecimal(String.valueOf(value)) : value));
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            boolean success = Boolean.TRUE.equals(parser.parseExpression((String) rule.get("condition")).getValue(context, Boolean.class));
            Map<String, Object> data = new LinkedHashMap<>();
            ((Map<String, String>) rule.getOrDefault("data", Map.of()))
                    .forEach((name, expression) -> data.put(name, parser.parseExpression(expression).getValue(context)));
            result.put("success", success);
            result.put("message", success ? null : rule.get("message"));
            result.put("data", data.isEmpty() ? null : data);
        } catch (RuntimeException e) {
            return ResponseMsg.buildFail("400", "rule " + rule.get("code") + " cannot run on " + params + ": " + e.getMessage());
        }
        return ResponseMsg.buildSuccess(result);
    }
}
