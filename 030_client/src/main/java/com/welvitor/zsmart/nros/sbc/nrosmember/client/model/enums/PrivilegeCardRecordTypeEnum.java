/*
 * Privilege card record kinds, either activation or refund.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum PrivilegeCardRecordTypeEnum {
    ACTIVATE,
    REFUND

}
