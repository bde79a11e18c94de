/*
 * Lombok @Data holder for a level-keeping rule: a minimum consume amount, a day count and a
 * description.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class KeepLevelRuleBO extends BaseModel {
    private Long keepLevelMinConsume;
    private Integer minConsumeDays;
    private String keepLevelRuleDesc;
}
