/*
 * Stores and reads four single rule objects: point privilege, growth privilege, level keeping and
 * level change. Each rule has a save method taking its own add-params type, a plain find with no
 * argument, and a WithCache find that returns the same DTO type.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.KeepLevelRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.LevelChangeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointPrivilegeRuleAddParams;

public interface PrivilegeRuleService {

    void savePointPrivilegeRule(PointPrivilegeRuleAddParams params);

    void saveGrowthPrivilegeRule(GrowthPrivilegeRuleAddParams params);

    void saveKeepLevelRule(KeepLevelRuleAddParams params);

    void saveLevelChangeRule(LevelChangeRuleAddParams params);

    PointPrivilegeRuleDTO findPointPrivilegeRule();

    GrowthPrivilegeRuleDTO findGrowthPrivilegeRule();

    KeepLevelRuleDTO findKeepLevelRule();

    LevelChangeRuleDTO findLevelChangeRule();

    /**
     * The WithCache variants have the same signatures as the plain finds, so a caller can switch
     * between them without changing types.
     */
    PointPrivilegeRuleDTO findPointPrivilegeRuleWithCache();

    GrowthPrivilegeRuleDTO findGrowthPrivilegeRuleWithCache();

    KeepLevelRuleDTO findKeepLevelRuleWithCache();

    LevelChangeRuleDTO findLevelChangeRuleWithCache();
}
