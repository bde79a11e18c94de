/*
 * Wraps the rule list of RuleDTO name/value pairs; the field starts null, not empty.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SplitApplyRuleDTO extends BaseModel implements Serializable {
    private List<RuleDTO> rule;
}
