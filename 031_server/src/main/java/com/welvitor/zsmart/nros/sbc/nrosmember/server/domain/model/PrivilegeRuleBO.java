/*
 * Groups four rule data objects (points, growth, level keeping and level change) into one business
 * object so they travel together. Each field is set and read on its own through plain accessors.
 * Nothing checks that any of them is filled, so readers must allow for null in any slot.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthPrivilegeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.KeepLevelRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelChangeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointPrivilegeRuleDO;

import lombok.Data;

/**
 * Because the accessors below are written out, Lombok generates only equals, hashCode, toString
 * and the constructor for this class.
 */
@Data
public class PrivilegeRuleBO {
    private PointPrivilegeRuleDO pointPrivilegeRuleDO;
    private GrowthPrivilegeRuleDO growthPrivilegeRuleDO;
    private KeepLevelRuleDO keepLevelRuleDO;
    private LevelChangeRuleDO levelChangeRuleDO;

    /**
     * Returns the stored reference as is, without copying it.
     */
    public PointPrivilegeRuleDO getPointPrivilegeRuleDO() {
        return pointPrivilegeRuleDO;
    }

    public GrowthPrivilegeRuleDO getGrowthPrivilegeRuleDO() {
        return growthPrivilegeRuleDO;
    }

    public KeepLevelRuleDO getKeepLevelRuleDO() {
        return keepLevelRuleDO;
    }

    public LevelChangeRuleDO getLevelChangeRuleDO() {
        return levelChangeRuleDO;
    }

    public void setPointPrivilegeRuleDO(PointPrivilegeRuleDO pointPrivilegeRuleDO) {
        this.pointPrivilegeRuleDO = pointPrivilegeRuleDO;
    }

    public void setGrowthPrivilegeRuleDO(GrowthPrivilegeRuleDO growthPrivilegeRuleDO) {
        this.growthPrivilegeRuleDO = growthPrivilegeRuleDO;
    }

    public void setKeepLevelRuleDO(KeepLevelRuleDO keepLevelRuleDO) {
        this.keepLevelRuleDO = keepLevelRuleDO;
    }

    public void setLevelChangeRuleDO(LevelChangeRuleDO levelChangeRuleDO) {
        this.levelChangeRuleDO = levelChangeRuleDO;
    }
}
