/*
 * Point record kinds: normal add and subtract, and add or subtract on order cancellation.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum PointRecordTypeEnum {
    NORMAL_ADD, NORMAL_SUB, CANCEL_ORDER_ADD, CANCEL_ORDER_SUB

}
