/*
 * Computes the CRC-32 checksum of a byte array as an unsigned value held in a long, from 0 to 2^32
 * - 1.
 */
package com.welvitor.zsmart.nros.base.util;

import java.util.zip.CRC32;

/**
 * @description Hash helpers.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static long crc32Code(byte[] bytes) {
        CRC32 crc32 = new CRC32();
        crc32.update(bytes);
        return crc32.getValue();
    }
}
