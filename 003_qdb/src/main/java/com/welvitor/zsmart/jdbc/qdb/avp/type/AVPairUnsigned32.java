/*
 * Encodes and decodes a pair whose value is an unsigned 32-bit number held in a long, in a fixed
 * 8-byte layout of code, length 8 and four value bytes. Decoding goes through a shared interpreter
 * instance.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.type;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairBuffer;
import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairUnsigned32Interpreter;
import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;
import com.welvitor.zsmart.jdbc.qdb.util.Unsigned;

import java.nio.ByteBuffer;

public class AVPairUnsigned32 extends AVPair {

	public static final short FixLength = FixedAVPPrefixLength 
                                        + 4;

    public static final short FixValueLength = 4;

    public static final String SimpleName = "AVPairUnsigned32";
                                        
	private long value;
	
	public AVPairUnsigned32(short code, long value) {
		this.code = code;
		this.value = value;
	}	

    public long getValue() {
    	return this.value;
    }
	
	public ByteBuffer getBuffer() {
		ByteBuffer buffer = ByteBufferHelper.allocateNetworkBuffer(FixLength);
		buffer.putShort(this.code);
		buffer.putShort(FixLength);
		// The value is written through Unsigned.putUnsignedInt into the four bytes left in the
		// 8-byte buffer. A long is used so values above Integer.MAX_VALUE can be held.
		Unsigned.putUnsignedInt(buffer, this.value);
		buffer.flip();
		return buffer;
	}
	
	public static AVPairUnsigned32 interpretBuffer(AVPairBuffer pairBuffer) {
		return AVPairUnsigned32Interpreter.Instance.interpretBuffer(pairBuffer);
	}

}
