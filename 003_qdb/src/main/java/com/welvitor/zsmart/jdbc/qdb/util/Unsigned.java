/*
 * Reads and writes unsigned 32-bit values in a ByteBuffer: masking widens the value on read, and
 * the cast keeps the low 32 bits on write.
 */
package com.welvitor.zsmart.jdbc.qdb.util;

import java.nio.ByteBuffer;

/**
 * Unsigned 32-bit integers kept in a long.
 */
public abstract class Unsigned {

    public static long getUnsignedInt(ByteBuffer buffer) {
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public static void putUnsignedInt(ByteBuffer buffer, long value) {
        buffer.putInt((int) (value & 0xFFFFFFFFL));
    }
}
