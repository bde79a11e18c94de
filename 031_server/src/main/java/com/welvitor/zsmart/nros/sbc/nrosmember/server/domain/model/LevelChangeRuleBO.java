/*
 * Keeps separate delay day counts and descriptions for moving a level up and down; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class LevelChangeRuleBO extends BaseModel {
    private Integer levelUpDelayDays;
    private Integer levelDownDelayDays;
    private String levelUpDescription;
    private String levelDownDescription;
}
