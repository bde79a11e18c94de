package com.welvitor.zsmart.uip.base.util;

/**
 * Text helpers of the job host for notes and error messages written to the database.
 */
public class PubFunc {

    /** Replaces quotes and control characters other than line feeds by blanks; null stays null. */
    public static String ReplaceErrChar(String str) {
        // The character class skips 0x0A, so line feeds stay while tabs and carriage returns
        // become blanks.
        return str == null ? null : str.replaceAll("['\"\\x00-\\x09\\x0B-\\x1F]", " ");
    }

    /** The longest head of str that takes at most len bytes, without splitting a character. */
    public static String CSubstring(String str, int len) {
        if (str == null || str.getBytes().length <= len) {
            return str;
        }
        int end = 0;
        int bytes = 0;
        while (end < str.length()) {
            // Steps by code point so a surrogate pair is counted and cut as one character. Bytes
            // use the default charset; in UTF-8, "aé" with len 2 gives "a".
            int next = str.offsetByCodePoints(end, 1);
            bytes += str.substring(end, next).getBytes().length;
            if (bytes > len) {
                break;
            }
            end = next;
        }
        return str.substring(0, end);
    }
}
