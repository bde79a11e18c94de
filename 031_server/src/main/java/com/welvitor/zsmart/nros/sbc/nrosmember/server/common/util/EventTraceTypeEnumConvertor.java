/*
 * Converts between event trace type constants and their exact names. Blank text, text naming no
 * constant (the match is case-sensitive) and a null enum all map to null.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.EventTraceTypeEnum;

import org.apache.commons.lang3.StringUtils;

/**
 * <pre>
 * 将字符串转为枚举
 * </pre>
 *
 */
public class EventTraceTypeEnumConvertor {
    public EventTraceTypeEnum strToEnum(String str) {
        if (StringUtils.isBlank(str)) {
            return null;
        }
        try {
            return EventTraceTypeEnum.valueOf(str);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String enumToStr(EventTraceTypeEnum typeEnum) {
        if (typeEnum == null) {
            return null;
        }
        return typeEnum.name();
    }
}
