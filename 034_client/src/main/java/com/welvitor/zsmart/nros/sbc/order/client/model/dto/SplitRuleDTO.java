/*
 * Describes a split rule by dimension, with a raw JSON default rule and an apply rule converted
 * from JSON into SplitApplyRuleDTO when set.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class SplitRuleDTO extends BaseModel {
    private String splitCode;
    private String splitName;
    private String configActions;
    private String dimension;
    private String dimensionName;
    private JSONObject defaultRule;
    private SplitApplyRuleDTO applyRule;
    private Long storeId;

    // Converts the raw JSON rule into its DTO form
    public void setApplyRule(JSONObject applyRule){
        // Round-trips through a JSON string so fastjson maps matching keys onto SplitApplyRuleDTO;
        // null input stores null.
        if(null == applyRule){
            this.applyRule = null;
        }else{
            this.applyRule = JSONObject.parseObject(applyRule.toJSONString(),new TypeReference<SplitApplyRuleDTO>() {});
        }
    }

    /**
     * Hand-written plain setter, so Lombok skips generating its own.
     */
    public void setDimension(String dimension){
        this.dimension = dimension;
    }
}
