/*
 * Groups one level configuration with four rule records (point privilege, growth privilege,
 * keep-level and level-change) so they can travel as a single value. Each field is set and read on
 * its own through plain accessors, with no validation, defaulting or link between them, so any of
 * the five stays null until a caller sets it.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthPrivilegeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.KeepLevelRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelChangeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelConfigDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointPrivilegeRuleDO;

import lombok.Data;

@Data
public class MemberPrivilegeBO {

    private LevelConfigDO levelConfigDO;
    private PointPrivilegeRuleDO pointPrivilegeRuleDO;
    private GrowthPrivilegeRuleDO growthPrivilegeRuleDO;
    private KeepLevelRuleDO keepLevelRuleDO;
    private LevelChangeRuleDO levelChangeRuleDO;


    public LevelConfigDO getLevelConfigDO() {
        return levelConfigDO;
    }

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

    public void setLevelConfigDO(LevelConfigDO levelConfigDO) {
        this.levelConfigDO = levelConfigDO;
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
