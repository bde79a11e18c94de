package com.welvitor.zsmart.jdbc.qdb.util;

/**
 * Base64 text of a byte array, as characters.
 */
public abstract class Base64 {

    public static char[] encode(byte[] data) {
        // Standard alphabet with '=' padding and no line breaks: bytes 1, 2, 3 give "AQID".
        return java.util.Base64.getEncoder().encodeToString(data).toCharArray();
    }
}
