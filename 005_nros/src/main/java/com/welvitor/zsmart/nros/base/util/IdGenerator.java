package com.welvitor.zsmart.nros.base.util;

import java.util.UUID;

/**
 * @description Business codes and message ids.
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    /**
     * prefix + yyyyMMddHHmmssSSS + 6 random digits.
     */
    public static String getIdWithPrefix(String prefix) {
        // A null prefix adds nothing.
        return (prefix == null ? "" : prefix) + GenerateCodeUtil.generateCode();
    }

    /**
     * 32 hex characters, without dashes.
     */
    public static String createUUID() {
        // Random UUID; dropping the four dashes from 36 characters leaves 32.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
