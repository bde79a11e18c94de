/*
 * Refresh record kinds, one for growth and one for points.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum RefreshRecordTypeEnum {
    REFRESH_GROWTH, REFRESH_POINT

}
