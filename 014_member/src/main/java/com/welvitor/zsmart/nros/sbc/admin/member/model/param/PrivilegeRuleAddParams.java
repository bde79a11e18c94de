/*
 * Bundles the point, growth-value, level-keeping and level-change rule parameters so one request
 * can carry all four privilege rule kinds together; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.model.param;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.KeepLevelRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.LevelChangeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointPrivilegeRuleAddParams;

import lombok.Data;

/**
 * Any of the four fields may be left null, since nothing here checks them.
 */
@Data
public class PrivilegeRuleAddParams {
    /**
     * 积分特权规则
     */
    private PointPrivilegeRuleAddParams pointPrivilegeRuleAddParams;

    /**
     * 成长值特权规则
     */
    private GrowthPrivilegeRuleAddParams growthPrivilegeRuleAddParams;

    /**
     * 保级特权规则
     */
    private KeepLevelRuleAddParams keepLevelRuleAddParams;

    /**
     * 等级变更规则
     */
    private LevelChangeRuleAddParams levelChangeRuleAddParams;
}
