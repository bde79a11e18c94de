/*
 * Sort direction, either ascending or descending.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum SortTypeEnum {
    ASC,
    DESC
    ;
}
