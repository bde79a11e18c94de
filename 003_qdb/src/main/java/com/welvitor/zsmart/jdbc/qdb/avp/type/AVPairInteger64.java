/*
 * Encodes and decodes a pair carrying a signed 64-bit value in a fixed 12-byte layout: a two-byte
 * code, a two-byte length of 12, then the long. Decoding goes through a shared interpreter
 * instance.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.type;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairBuffer;
import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairInteger64Interpreter;
import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;

import java.nio.ByteBuffer;

public class AVPairInteger64 extends AVPair {

		public static final short FixLength = FixedAVPPrefixLength + 8;
		
	    public static final short FixValueLength = 8;

	    public static final String SimpleName = "AVPairInteger64";
	                                        
		private long value;
		
		public AVPairInteger64(short code, long value) {
			this.code = code;
			this.value = value;
		}	

	    public long getValue() {
	    	return this.value;
	    }
		
		/**
		 * The length field holds the whole pair size, 12, not the 8-byte value size. After the
		 * flip the buffer reads from position 0 to limit 12.
		 */
		public ByteBuffer getBuffer() {
			ByteBuffer buffer = ByteBufferHelper.allocateNetworkBuffer(FixLength);
			buffer.putShort(this.code);
			buffer.putShort(FixLength);
			buffer.putLong(this.value);
			buffer.flip();
			return buffer;
		}
		
		public static AVPairInteger64 interpretBuffer(AVPairBuffer pairBuffer) {
			return AVPairInteger64Interpreter.Instance.interpretBuffer(pairBuffer);
		}

}
