/*
 * Recharge source kinds, either cash or a recharge card.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum RechargeTypeEnum {
    CASH, RECHARGE_CARD

}
