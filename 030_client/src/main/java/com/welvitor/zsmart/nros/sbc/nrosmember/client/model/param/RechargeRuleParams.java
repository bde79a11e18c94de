/*
 * Recharge rule body that BalanceController's save and modify both pass whole to BalanceService.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import lombok.Data;

@Data
public class RechargeRuleParams {
    private String description;
    private Long giftAmount;
    private Long id;
    private String name;
    private Long rechargeAmount;
    private String status;
}
