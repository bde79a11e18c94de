/*
 * Lombok @Data request bean with id, status, a rule description, a minimum consume string and
 * minConsumeDays.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class KeepLevelRuleAddParams {
    private Long id;
    private String keepLevelMinConsume;
    private String keepLevelRuleDesc;
    private Integer minConsumeDays;
    private String status;
}
