package com.welvitor.zsmart.nros.sbc.inventory.server.common.utils.excel;

/**
 * String checks of the Excel import listener.
 */
public class MyStringUtils {

    private MyStringUtils() {
    }

    public static boolean isNotBlank(String str) {
        // trim drops only chars up to U+0020, so "  " counts as blank but a full-width space does
        // not.
        return str != null && !str.trim().isEmpty();
    }
}
