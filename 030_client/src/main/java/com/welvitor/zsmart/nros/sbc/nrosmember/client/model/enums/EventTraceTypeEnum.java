/*
 * Member trace event kinds: registration, plus rises and falls in points, growth, level and
 * balance.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums;

public enum EventTraceTypeEnum {
    MEMBER_REGISTER, POINT_ADD, POINT_SUB, GROWTH_ADD, GROWTH_SUB, LEVEL_UP, LEVEL_DOWN, BALANCE_ADD, BALANCE_SUB

}
