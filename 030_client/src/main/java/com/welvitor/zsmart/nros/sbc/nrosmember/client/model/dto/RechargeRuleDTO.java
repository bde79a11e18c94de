package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class RechargeRuleDTO extends BaseModel {
    /**
     * Both amounts are Long, while BalanceRecordDTO stores its amounts as Strings.
     */
    private Long giftAmount;
    private String description;
    private String name;
    private Long rechargeAmount;
}
