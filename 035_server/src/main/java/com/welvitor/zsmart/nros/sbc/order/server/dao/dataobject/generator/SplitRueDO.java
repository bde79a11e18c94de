/*
 * Holds one split rule row as a Lombok bean, with applyRule and defaultRule as JSON maps and
 * configActions as plain text. SplitRuleMapper reads these rows.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import com.alibaba.fastjson.JSONObject;

@Data
public class SplitRueDO extends BaseModel implements Serializable {
    private JSONObject applyRule;
    private String configActions;
    private JSONObject defaultRule;
    private String splitCode;
    private String splitName;
}
