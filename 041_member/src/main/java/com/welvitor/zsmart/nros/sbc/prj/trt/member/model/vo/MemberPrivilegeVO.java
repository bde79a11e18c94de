/*
 * Lombok @Data bean that groups three rule texts with level, points and privilege rule objects.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import lombok.Data;

@Data
public class MemberPrivilegeVO {

    private String upLevelRule;
    private String levelUnrelegationRule;
    private String downLevelRule;
    private LevelRuleVO levelRule;
    private PointsRuleVO pointsRule;
    private PrivilegeVO privilege;
}
