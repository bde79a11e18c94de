package com.welvitor.zsmart.jdbc.qdb.log;

import java.nio.ByteBuffer;

/**
 * Hex dump of a buffer's remaining bytes; the buffer's position is left as it was.
 */
public abstract class HexConverter {

    public static String toHexString(ByteBuffer buffer) {
        // The duplicate has its own position, so reading it leaves the caller's buffer where it
        // was.
        ByteBuffer view = buffer.duplicate();
        StringBuilder sb = new StringBuilder(view.remaining() * 3);
        while (view.hasRemaining()) {
            sb.append(String.format("%02X ", view.get()));
        }
        // Drops the last space: bytes 0x01 0xAB give "01 AB", and an empty buffer gives "".
        return sb.toString().trim();
    }
}
