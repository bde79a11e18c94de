/*
 * Groups a freight template's number, name, item type and ship type with its list of
 * LogisticRuleBean rules.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class LogisticTemplateBO extends BaseModel implements Serializable {
    private String freightTemplateName;
    private Long freightTemplateNo;
    private Integer itemType;
    /**
     * Null until set, and the getter returns the stored list itself, not a copy.
     */
    private List<LogisticRuleBean> ruleBeanS;
    private Integer shipType;
}
