/*
 * Holds a split rule's code, name, action text and a list of name/value rule entries, whose getter
 * hands the entries back as fastjson data.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName: SplitRuleParam
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SplitRuleParam {
    private String splitCode;
    private String splitName;
    private String configActions;
    /**
     * Lombok still generates the typed setter, but the hand-written getter below replaces the
     * generated one.
     */
    private ApplyRuleParam applyRule;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ApplyRuleParam {
        private List<SplitRuleParam.RuleParam> rule;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class RuleParam {
        private String name;
        /**
         * Typed as Object, so each entry's value is serialized by its runtime type.
         */
        private Object value;
    }

    // Exposes the apply rule as a JSON object rather than the typed param
    public JSONObject getApplyRule() {
        // Round-trips through a JSON string, so callers get a new object and edits to it do not
        // change this field.
        return JSONObject.parseObject(JSONObject.toJSONString(this.applyRule));
    }
}
