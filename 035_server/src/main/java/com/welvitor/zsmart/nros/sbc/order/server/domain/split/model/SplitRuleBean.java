/*
 * Groups a split code and name with config actions and two JSON rules, a default one and an
 * applied one; Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split.model;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @Description: Split rule control
 **/

@Data
public class SplitRuleBean extends BaseModel {

    private String splitCode;
    private String splitName;
    private String configActions;
    private JSONObject defaultRule;
    private JSONObject applyRule;

}
