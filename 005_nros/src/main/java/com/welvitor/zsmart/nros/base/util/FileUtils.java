package com.welvitor.zsmart.nros.base.util;

/**
 * @description File name helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The extension with its dot (".xlsx"), or "" when the name has none.
     */
    public static String getFileExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        // Only the last dot counts: "a.tar.gz" gives ".gz", and "a." gives ".".
        return dot < 0 ? "" : name.substring(dot);
    }
}
