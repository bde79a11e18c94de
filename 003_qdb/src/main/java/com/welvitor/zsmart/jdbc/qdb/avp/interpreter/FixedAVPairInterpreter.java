/*
 * Base for pairs whose value has one set size: subclasses set fixedValueLength and simpleName, and
 * interpret builds a pair only on an exact length match.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPErrorPublisher;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPair;

import java.nio.ByteBuffer;

abstract class FixedAVPairInterpreter {
  protected short fixedValueLength;
  protected String simpleName;

  protected AVPair interpret(AVPairBuffer pairWrapper) {
    AVPair pair = null;
    short expectedCode = pairWrapper.getAVPCode();
    ByteBuffer buffer = pairWrapper.getBuffer();
    // A pair with a header-only length has a null buffer, which counts as a zero-length value.
    int length = (buffer == null) ? 0 : buffer.remaining();
    // A header length of 4 plus fixedValueLength passes. Any other size goes to AVPErrorPublisher
    // with the expected and actual lengths, and null is returned if that call returns.
    if (length == this.fixedValueLength) {
      pair = constructAVPair(expectedCode, buffer);
    } else {
      AVPErrorPublisher
          .publishForUnmatchedLength(this.simpleName, expectedCode, this.fixedValueLength, length);
    }
    return pair;
  }

  protected abstract AVPair constructAVPair(short expectedCode, ByteBuffer paramByteBuffer);
}
