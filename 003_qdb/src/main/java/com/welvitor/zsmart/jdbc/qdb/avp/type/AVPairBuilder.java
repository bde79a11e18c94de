package com.welvitor.zsmart.jdbc.qdb.avp.type;

import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects attribute-value pairs in order and concatenates their encodings into one buffer with no
 * header of its own. Each append returns the builder, so calls can be chained.
 */
public class AVPairBuilder {

    private List pairList;

    /**
     * A null pair is skipped and does not create the list.
     */
    public AVPairBuilder appendAVPair(AVPair pair) {
        if (null != pair) {
            if (null == this.pairList) {
                this.pairList = new ArrayList();
            }
            this.pairList.add(pair);
        }
        // else ignore
        return this;
    }

    /**
     * Creates the list even when avpPairList is null, so one call with null is enough for
     * getBuffer to run. Elements are cast and added as they are.
     */
    public AVPairBuilder appendAVPairList(List avpPairList) {
        if (null == this.pairList) {
            this.pairList = new ArrayList();
        }
        if (null != avpPairList) {
            Iterator it = avpPairList.iterator();
            while (it.hasNext()) {
                AVPair pair = (AVPair) it.next();
                this.pairList.add(pair);
            }
        }
        // else ignore
        return this;
    }

    /**
     * Needs at least one append call first, since the list starts null. Each pair is encoded once
     * and the sizes are summed, then the buffers are copied in order and the result is flipped.
     * For two 8-byte pairs it allocates 20 bytes and returns a buffer with limit 16.
     */
    public ByteBuffer getBuffer() {
        // Starts at 4 even though no header is written, so the buffer has 4 spare bytes; the size
        // is an int.
        int codeAndLengthTotalLength = 4;
        List bufferList = new ArrayList(this.pairList.size());
        Iterator it = this.pairList.iterator();
        while (it.hasNext()) {
            AVPair pair = (AVPair) it.next();
            ByteBuffer buffer = pair.getBuffer();
            bufferList.add(buffer);
            codeAndLengthTotalLength += buffer.limit();            
        }
        ByteBuffer resultBuffer = ByteBufferHelper.allocateNetworkBuffer(codeAndLengthTotalLength);
        Iterator it1 = bufferList.iterator();
        while (it1.hasNext()) {
            ByteBuffer itemBuffer = (ByteBuffer) it1.next();
            resultBuffer.put(itemBuffer);
        }
        resultBuffer.flip();
        return resultBuffer;
    }

}
