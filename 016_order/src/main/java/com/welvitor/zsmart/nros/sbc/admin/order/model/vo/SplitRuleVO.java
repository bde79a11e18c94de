/*
 * Holds one split rule for display, with Lombok @Data generating its accessors, equals, hashCode
 * and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class SplitRuleVO extends BaseModel {
    private String splitName;
    private String splitCode;
    private String configActions;
    private String dimension;
    private String dimensionName;
    /**
     * A fastjson JSONObject, so the keys inside the default rule are not fixed by this class.
     */
    private JSONObject defaultRule;
    private SplitApplyRuleVO applyRule;
}
