/*
 * Carries a minimum consumption amount, a day count and a description in a Serializable BaseModel
 * bean that KeepLevelRuleDOMapper inserts, updates and selects by Long id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

/**
 * (KeepLevelRule)实体类
 *
 */
public class KeepLevelRuleDO extends BaseModel implements Serializable {
    private Long keepLevelMinConsume;

    private Integer minConsumeDays;

    private String keepLevelRuleDesc;

    /**
     * Fixed at 1L to keep the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    public Long getKeepLevelMinConsume() {
        return keepLevelMinConsume;
    }

    public void setKeepLevelMinConsume(Long keepLevelMinConsume) {
        this.keepLevelMinConsume = keepLevelMinConsume;
    }

    public Integer getMinConsumeDays() {
        return minConsumeDays;
    }

    public void setMinConsumeDays(Integer minConsumeDays) {
        this.minConsumeDays = minConsumeDays;
    }

    public String getKeepLevelRuleDesc() {
        return keepLevelRuleDesc;
    }

    public void setKeepLevelRuleDesc(String keepLevelRuleDesc) {
        // Trims the description and keeps null as null, so "  text  " is stored as "text".
        this.keepLevelRuleDesc = keepLevelRuleDesc == null ? null : keepLevelRuleDesc.trim();
    }
}
