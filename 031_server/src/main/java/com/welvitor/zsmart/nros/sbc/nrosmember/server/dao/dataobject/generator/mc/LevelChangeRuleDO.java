/*
 * Holds a level-up and a level-down delay day count, with a description for each, in a
 * Serializable BaseModel bean that LevelChangeRuleDOMapper writes and reads by Long id. The
 * Integer fields are stored as given, null included, while the two description setters trim.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;

/**
 * (LevelChangeRule)实体类
 *
 */
public class LevelChangeRuleDO extends BaseModel implements Serializable {
    /**
     * A boxed Integer, so an unset value is null and not 0, and code that unboxes it must check
     * for null first.
     */
    private Integer levelUpDelayDays;

    private Integer levelDownDelayDays;

    private String levelUpDescription;

    private String levelDownDescription;

    /**
     * Fixed at 1L to keep the serialized form stable.
     */
    private static final long serialVersionUID = 1L;

    public Integer getLevelUpDelayDays() {
        return levelUpDelayDays;
    }

    public void setLevelUpDelayDays(Integer levelUpDelayDays) {
        this.levelUpDelayDays = levelUpDelayDays;
    }

    public Integer getLevelDownDelayDays() {
        return levelDownDelayDays;
    }

    public void setLevelDownDelayDays(Integer levelDownDelayDays) {
        this.levelDownDelayDays = levelDownDelayDays;
    }

    public String getLevelUpDescription() {
        return levelUpDescription;
    }

    public void setLevelUpDescription(String levelUpDescription) {
        this.levelUpDescription = levelUpDescription == null ? null : levelUpDescription.trim();
    }

    public String getLevelDownDescription() {
        return levelDownDescription;
    }

    public void setLevelDownDescription(String levelDownDescription) {
        this.levelDownDescription = levelDownDescription == null ? null : levelDownDescription.trim();
    }
}
