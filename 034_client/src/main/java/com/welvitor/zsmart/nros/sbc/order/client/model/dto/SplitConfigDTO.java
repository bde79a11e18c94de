/*
 * Holds one split configuration and its stage; the apply rule is set from JSON but kept as
 * SplitApplyRuleDTO.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class SplitConfigDTO extends BaseModel {
    private String splitCode;
    private Integer sequence;
    private SplitApplyRuleDTO applyRule;
    private String splitName;
    private String configActions;
    private Long storeId;
    private String splitStage;
    private String splitStageName;

    // Converts the raw JSON rule into its DTO form
    public void setApplyRule(JSONObject applyRule){
        // Null clears the rule; otherwise the JSON is written to text and parsed into
        // SplitApplyRuleDTO, so Lombok generates no other setApplyRule.
        if(null == applyRule){
            this.applyRule = null;
        }else{
            this.applyRule = JSONObject.parseObject(applyRule.toJSONString(),new TypeReference<SplitApplyRuleDTO>() {});
        }
    }
    private JSONObject splitConfigExtDTO;
}
