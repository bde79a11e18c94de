/*
 * Static helpers that step through NIO byte buffers for network packets, copy bytes out of them
 * and switch them between read and write modes. The Quietly readers rewind after copying, while
 * getBytes and getString leave the position after the bytes read. Strings are decoded through
 * DefaultEncoder.Instance.
 */
package com.welvitor.zsmart.jdbc.qdb.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferHelper {

    /**
     * Returns a view of the next length bytes and moves the source past them. For example,
     * position 4 and length 10 give a view of bytes 4 to 13 and leave the source at 14. The view
     * shares content with the source.
     */
    public static ByteBuffer sliceAndStep(ByteBuffer sourceBuffer, int length) {
        ByteBuffer slicedBuffer = sourceBuffer.slice();
        slicedBuffer.limit(length);

        int currentPosition = sourceBuffer.position();
        sourceBuffer.position(currentPosition + length);

        return slicedBuffer;
    }

    public static void step(ByteBuffer sourceBuffer, int length) {
        // Clamps length to what remains, so stepping 10 with 6 remaining stops at the limit
        // instead of throwing.
        length = length > sourceBuffer.remaining() ? sourceBuffer.remaining() : length;

        sourceBuffer.position(sourceBuffer.position() + length);
    }
    
    public static byte[] getBytesQuietly(ByteBuffer sourceBuffer){
    	return getBytesQuietly(sourceBuffer,0,sourceBuffer.remaining());
    }
    
    public static byte[] getBytesQuietly(ByteBuffer sourceBuffer, int offset, int length){
    	byte[] bytes = new byte[length];
    	// offset counts from the buffer's current position; the bytes fill the new array from index 0.
    	sourceBuffer.position(sourceBuffer.position() + offset);
    	sourceBuffer.get(bytes,0,length);
    	// rewind puts the position back at 0, whatever it was before the call.
    	sourceBuffer.rewind();
    	return bytes;
    }
    
    public static String getStringQuietly(ByteBuffer sourceBuffer){
    	byte[] bytes = getBytesQuietly(sourceBuffer);
    	return DefaultEncoder.Instance.decode(bytes);
    }
    
    public static String getStringQuietly(ByteBuffer sourceBuffer,int offset,int length){
    	byte[] bytes = getBytesQuietly(sourceBuffer,offset,length);
    	return DefaultEncoder.Instance.decode(bytes);
    }
    
    public static byte[] getBytes(ByteBuffer sourceBuffer, int offset, int length){
    	byte[] bytes = new byte[length];
    	sourceBuffer.position(sourceBuffer.position() + offset);
    	sourceBuffer.get(bytes,0,length);
    	return bytes;
    }
    
    public static byte[] getBytes(ByteBuffer sourceBuffer){
    	return getBytes(sourceBuffer,0,sourceBuffer.remaining());
    }
    
    public static String getString(ByteBuffer sourceBuffer,int offset,int length){
    	byte[] bytes = getBytes(sourceBuffer,offset,length);
    	return DefaultEncoder.Instance.decode(bytes);
    }

    public static ByteBuffer allocateNetworkBuffer(int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Turns a read-mode buffer back to write mode, so new bytes land after the existing data.
     */
    public static void setbackWriteState(ByteBuffer sourceBuffer) {
        sourceBuffer.position(sourceBuffer.limit());
        sourceBuffer.limit(sourceBuffer.capacity());
    }

    /**
     * Switches a read-mode buffer back to writing. With nothing consumed it just reopens the space
     * after the data; otherwise compact first moves the unread bytes to the front.
     */
    public static void compactForWrite(ByteBuffer buffer) {
        if (buffer.position() == 0) {
            buffer.position(buffer.limit());
            buffer.limit(buffer.capacity());
        } else {
            buffer.compact();
        }
    }

    /**
     * Moves the unread bytes to index 0 and leaves the buffer in read mode. A buffer whose
     * position is already 0 is left untouched.
     */
    public static void compactForRead(ByteBuffer buffer) {
        if (buffer.position() != 0) {
            buffer.compact();
            buffer.flip();
        }
    }
    
    /**
     * clear then flip leaves both position and limit at 0: an empty buffer in read mode.
     */
    public static void clearForRead(ByteBuffer buffer){
    	buffer.clear();
    	buffer.flip();
    }
}
