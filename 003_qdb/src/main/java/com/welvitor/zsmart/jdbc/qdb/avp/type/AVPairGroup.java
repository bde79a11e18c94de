/*
 * Encodes a composite pair whose value is the concatenated encodings of its sub-pairs, which may
 * themselves be groups, so encoding recurses. Sub-pairs are kept in insertion order and written in
 * that order after a four-byte code and length header.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.type;

import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * code-2|length-2|sub-pair |  ...
 */
public class AVPairGroup extends AVPair {

    public static final String SimpleName = "AVPairGroup";
    
    private List value;
    
    public AVPairGroup(short code) {
        this.code = code;
    }
    
    /**
     * Creates the list on first use. getValue returns null until then, and getBuffer needs at
     * least one sub-pair.
     */
    public AVPairGroup appendSubPair(AVPair pair) {
        if (null == this.value) {
            this.value = new ArrayList();
        }
        this.value.add(pair);
        return this;
    }
    
    public List getValue() {
        return this.value;
    }
    
    public ByteBuffer getBuffer() {
        List bufferList = new ArrayList();
        int codeAndLengthLength = FixedAVPPrefixLength;
        Iterator it = this.value.iterator();
        while (it.hasNext()) {
            AVPair pair = (AVPair) it.next();
            ByteBuffer itemBuffer = pair.getBuffer();
            // Accumulated as an int; the total must still fit the 2-byte length field.
            codeAndLengthLength += itemBuffer.limit();
            bufferList.add(itemBuffer);            
        }
        
        // The check runs before the cast, so the length field never wraps. A group holding one
        // 8-byte pair and one 12-byte pair encodes as 4 + 8 + 12 = 24 bytes.
        if (codeAndLengthLength > Short.MAX_VALUE) {
            throw new IllegalStateException("AVPairGroup length exceeds " + Short.MAX_VALUE + ": " + codeAndLengthLength);
        }
        ByteBuffer buffer = ByteBufferHelper.allocateNetworkBuffer(codeAndLengthLength);
        buffer.putShort(this.code);
        buffer.putShort((short) codeAndLengthLength);
        Iterator it1 = bufferList.iterator();
        while (it1.hasNext()) {
            ByteBuffer itemBuffer = (ByteBuffer) it1.next();
            buffer.put(itemBuffer);
        }
        buffer.flip();
        return buffer;
    }
    
}
