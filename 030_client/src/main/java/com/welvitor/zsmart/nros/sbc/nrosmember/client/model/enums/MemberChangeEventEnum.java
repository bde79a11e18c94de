/*
 * Member change event kinds: a change to base info, or a registration.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum MemberChangeEventEnum {
    //会员基本信息
    MEMBER_BASE_INFO_CHANGED,

    MEMBER_REGISTER

    ;
}
