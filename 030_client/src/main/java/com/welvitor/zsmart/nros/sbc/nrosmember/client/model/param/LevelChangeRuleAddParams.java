/*
 * Lombok @Data request bean with id and status, plus a delay in days and a description for level
 * up and for level down.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class LevelChangeRuleAddParams {
    private Long id;
    private Integer levelDownDelayDays;
    private String levelDownDescription;
    private Integer levelUpDelayDays;
    private String levelUpDescription;
    private String status;
}
