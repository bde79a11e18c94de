/*
 * Wraps a list of RuleVO name and value entries as one object; the list is null until set.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.model.vo;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

@Data
@EqualsAndHashCode(callSuper = true)
public class SplitApplyRuleVO extends BaseModel implements Serializable {
    private List<RuleVO> rule;
}
