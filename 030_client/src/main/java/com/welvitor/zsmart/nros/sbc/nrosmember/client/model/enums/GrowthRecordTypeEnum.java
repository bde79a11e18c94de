/*
 * Growth record kinds, with normal addition as the single constant.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum GrowthRecordTypeEnum {
    NORMAL_ADD

}
