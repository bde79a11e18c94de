/*
 * Base for variable-length pairs: interpret sends a header-only pair to the one-argument hook and
 * any other pair to the hook taking its value and length.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPair;

import java.nio.ByteBuffer;

abstract class UnfixedAVPairInterpreter {
  protected AVPair interpret(AVPairBuffer pairWrapper) {
    AVPair pair = null;
    short expectedCode = pairWrapper.getAVPCode();
    ByteBuffer buffer = pairWrapper.getBuffer();

    // 处理空数据包问题
    if (null == buffer) {
      pair = constructAVPair(expectedCode);
    } else {
      // The cast cannot overflow, because AVPairBuffer accepts only a positive short total, so a
      // value has at most 32763 bytes.
      pair = constructAVPair(expectedCode, buffer, (short) buffer.remaining());
    }

    return pair;
  }

  protected abstract AVPair constructAVPair(short expectedCode, ByteBuffer paramByteBuffer,
      short paramShort);

  protected abstract AVPair constructAVPair(short expectedCode);
}
