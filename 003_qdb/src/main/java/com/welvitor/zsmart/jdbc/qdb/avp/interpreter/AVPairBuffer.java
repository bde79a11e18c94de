/*
 * Cuts one attribute-value pair off a shared buffer by reading a 2-byte code and a 2-byte total
 * length, then keeps the value bytes as a slice. getBuffer returns a duplicate with the stored
 * byte order reapplied, so readers advance only their own position.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.util.ByteBufferHelper;

import java.nio.ByteBuffer;

/**
 * AVPair编码buffer
 */
public class AVPairBuffer {
  public static final String SimpleName = "AVPairWrapper";
  private short code;
  private ByteBuffer valueBuffer;

  public AVPairBuffer(ByteBuffer buffer) {
    this.code = buffer.getShort();

    short interpretedLength = buffer.getShort();
    // 长度包含4字节的code和length头
    int expectedLength = interpretedLength - 4;
    int remainingLength = buffer.remaining();
    // A length of 12 gives 8 value bytes and a length of 4 gives a null value. A length of 1 to 3,
    // zero, a negative length, or one past the remaining bytes goes to AVPErrorPublisher.
    if (interpretedLength > 0 && expectedLength == 0) {
      this.valueBuffer = null;
    } else if (interpretedLength > 0 && expectedLength > 0 &&
        expectedLength <= remainingLength) {
      this.valueBuffer = ByteBufferHelper.sliceAndStep(buffer, expectedLength);
    } else {
      AVPErrorPublisher.publishForUnmatchedLength(SimpleName, code,
          interpretedLength, remainingLength);
    }
  }

  public short getAVPCode() {
    return this.code;
  }

  public ByteBuffer getBuffer() {
    return this.valueBuffer == null ? null
        : this.valueBuffer.duplicate().order(this.valueBuffer.order());
  }

}
