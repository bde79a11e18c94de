/*
 * Describes the outcome of one balance operation. For the normal and gift balances it keeps the
 * value before, the change and the value after, together with the recharge type and recharge rule.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.RechargeTypeEnum;
import lombok.Data;

/**
 * 余额返回结果
 *
 */
@Data
public class BalanceResultDTO {

    private String balanceCode;

    private RechargeTypeEnum rechargeType;

    private Long normalBalanceFrom;

    private Long normalBalanceChange;

    private Long normalBalanceTo;

    private Long giftBalanceFrom;

    private Long giftBalanceChange;

    private Long giftBalanceTo;

    private RechargeRuleDTO rechargeRule;

}
