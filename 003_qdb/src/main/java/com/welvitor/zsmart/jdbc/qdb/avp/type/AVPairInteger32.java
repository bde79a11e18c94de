/*
 * Encodes and decodes a pair carrying a signed 32-bit value, always 8 bytes long: code, length 8,
 * then the int. Decoding is delegated to a shared interpreter instance.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.type;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairBuffer;
import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairInteger32Interpreter;
import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;

import java.nio.ByteBuffer;

public class AVPairInteger32 extends AVPair {

	public static final short FixLength = FixedAVPPrefixLength 
                                        + 4;

    public static final short FixValueLength = 4;

    public static final String SimpleName = "AVPairInteger32";
                                        
	private int value;
	
	public AVPairInteger32(short code, int value) {
		this.code = code;
		this.value = value;
	}	
    
    public short getCode() {
        return this.code;
    }
    
    public int getValue() {
    	return value;
    }
	
	/**
	 * Writes exactly FixLength bytes and flips, so the returned buffer has position 0 and limit 8,
	 * ready to be copied into a builder or group.
	 */
	public ByteBuffer getBuffer() {
		ByteBuffer buffer = ByteBufferHelper.allocateNetworkBuffer(FixLength);
		buffer.putShort(this.code);
		buffer.putShort(FixLength);
		buffer.putInt(this.value);
		buffer.flip();
		return buffer;
	}
	
	public static AVPairInteger32 interpretBuffer(AVPairBuffer pairBuffer) {
		return AVPairInteger32Interpreter.Instance.interpretBuffer(pairBuffer);
	}

}
