/*
 * One recharge rule: a recharge amount and a gift amount as Long, with a name and description.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class RechargeRuleBO extends BaseModel {
    private String description;
    private Long giftAmount;
    private String name;
    private Long rechargeAmount;
}
