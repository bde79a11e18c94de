/*
 * Lombok @Data bean that pairs a level number and name with minimum and maximum growth values.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import lombok.Data;

@Data
public class LevelRuleVO {
    private Integer level;
    private String levelName;
    private Integer minGrowth;
    private Integer maxGrowth;
}
