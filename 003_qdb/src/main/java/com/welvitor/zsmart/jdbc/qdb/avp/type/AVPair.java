package com.welvitor.zsmart.jdbc.qdb.avp.type;

import java.nio.ByteBuffer;

/**
 * AVP structure:
 *                 0  1  2  3  4  5  6  7  8  9 10 11 12 13 14 15
 *                +--------+--------+--------+--------+--------+--------+---------+---------+
 *                |   Code Value    | Length Value    |        Value and padding            |
 *                +--------+--------+--------+--------+--------+--------+---------+---------+
 * Code value and Length value occupy 4 bytes totally;
 *
 */
public abstract class AVPair {

	/**
	 * Two bytes of code plus two bytes of length; every pair's length field counts these too.
	 */
	public static final short FixedAVPPrefixLength = 4;

    /**
     * Returns a flipped buffer holding the whole encoded pair, ready to read.
     */
    public abstract ByteBuffer getBuffer();
    
    protected short code;
    
    public short getCode() {
        return code;
    }
    
}
