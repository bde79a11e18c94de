package com.welvitor.zsmart.nros.sbc.notify.server.common.util;

import java.util.UUID;

public class UUIDUtils {

    /** A random UUID without its dashes: 32 hex characters. */
    public static String generateUUID32() {
        // A UUID string is 36 characters with four dashes; removing them leaves 32.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
