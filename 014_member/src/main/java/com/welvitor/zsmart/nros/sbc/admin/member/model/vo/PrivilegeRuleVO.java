/*
 * Bundles four member-client rule DTOs (level keeping, level change, point privilege and growth
 * privilege) into one serializable object with Lombok accessors.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.model.vo;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.*;
import lombok.Data;

import java.io.Serializable;
import java.util.*;

@Data
public class PrivilegeRuleVO implements Serializable {
    private KeepLevelRuleDTO keepLevelRule;
    private LevelChangeRuleDTO levelChangeRule;
    private PointPrivilegeRuleDTO pointPrivilegeRule;
    private GrowthPrivilegeRuleDTO growthPrivilegeRule;
}
