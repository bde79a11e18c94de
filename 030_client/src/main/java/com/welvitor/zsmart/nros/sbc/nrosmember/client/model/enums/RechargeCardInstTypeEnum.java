/*
 * Two recharge card instance kinds, CARD_PASSWORD and PASSWORD.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum RechargeCardInstTypeEnum {
    CARD_PASSWORD,
    PASSWORD


}
