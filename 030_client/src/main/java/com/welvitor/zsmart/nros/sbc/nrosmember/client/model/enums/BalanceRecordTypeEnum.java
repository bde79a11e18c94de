/*
 * Balance record kinds: recharge, revoked recharge, consume, refund and clear.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum BalanceRecordTypeEnum {
    RECHARGE, REVOKE_RECHARGE, CONSUME, REFUND, CLEAR

}
