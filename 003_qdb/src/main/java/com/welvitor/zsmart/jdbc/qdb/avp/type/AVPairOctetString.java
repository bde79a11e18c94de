/*
 * Encodes a string as a pair whose value is its encoded bytes, padded with zeros to a multiple of
 * four. Decoding goes through a shared interpreter instance.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.type;

import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairBuffer;
import com.welvitor.zsmart.jdbc.qdb.avp.interpreter.AVPairOctetStringInterpreter;
import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;
import com.welvitor.zsmart.jdbc.qdb.util.DefaultEncoder;

import java.nio.ByteBuffer;

public class AVPairOctetString extends AVPair {

    public static final String SimpleName = "AVPairOctetString";
    
    private String value;
    
    public AVPairOctetString(short code, String value) {
        this.code = code;
        this.value = value;
    }
    
    public String getValue() {
        return this.value;
    }
    
    public ByteBuffer getBuffer() {
        short headerLength = FixedAVPPrefixLength;
        byte[] bytes = null;
        int alignment = headerLength;
        short fillingBytes = 0;
        // A null value encodes as the 4-byte header alone, with length 4.
        if (null != value) {
    	    bytes = DefaultEncoder.Instance.encode(value);
    	    alignment += bytes.length;
    	    // Padding brings header plus bytes up to a multiple of four. With 5 encoded bytes the
    	    // total is 9, and 9 % 4 = 1, so 3 zero bytes follow and the total becomes 12. With 4
    	    // encoded bytes the total is 8 and no padding is added.
    	    fillingBytes = (short) (alignment % 4);
    	    if (fillingBytes > 0) {
                fillingBytes = (short) (4 - fillingBytes);
            }
            alignment += fillingBytes;
        }
        if (alignment > Short.MAX_VALUE) {
            throw new IllegalStateException("AVPairOctetString length exceeds " + Short.MAX_VALUE + ": " + alignment);
        }
        ByteBuffer buffer = ByteBufferHelper.allocateNetworkBuffer(alignment);
        buffer.putShort(this.code);
        // The written length counts the header and the padding bytes as well as the string bytes.
        buffer.putShort((short) alignment);
        if (null != bytes) {
        	buffer.put(bytes);
        }
        if (fillingBytes > 0) {
            // A new array is zero-filled, so the padding bytes are always zero.
            byte[] paddingBuffer = new byte[fillingBytes];
            buffer.put(paddingBuffer);
        }
        buffer.flip();
        return buffer;
    }
    
    public static AVPairOctetString interpretBuffer(AVPairBuffer pairBuffer) {
        return AVPairOctetStringInterpreter.Instance.interpretBuffer(pairBuffer);
    }

}
