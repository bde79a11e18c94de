/*
 * Filter that BalanceController.findRuleForPage passes to BalanceService, by rule name and
 * recharge amount plus the inherited BaseQuery fields.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RechargeRuleQuery extends BaseQuery {
    private String name;
    private Long rechargeAmount;
}
