/*
 * Reads a pair whose value must be exactly AVPairInteger32.FixValueLength bytes as one signed int
 * in the buffer's byte order. The base class checks that length before constructAVPair runs.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPair;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger32;

import java.nio.ByteBuffer;

public class AVPairInteger32Interpreter extends FixedAVPairInterpreter {
  public static final AVPairInteger32Interpreter Instance = new AVPairInteger32Interpreter();

  public AVPairInteger32 interpretBuffer(AVPairBuffer pairWrapper) {
    return (AVPairInteger32) super.interpret(pairWrapper);
  }

  public AVPairInteger32Interpreter() {
    // The base interpret compares value lengths with this field and labels errors with simpleName.
    this.fixedValueLength = AVPairInteger32.FixValueLength;
    this.simpleName = AVPairInteger32.SimpleName;
  }

  @Override
  protected AVPair constructAVPair(short expectedCode, ByteBuffer buffer) {
    int interpretedValue = buffer.getInt();
    return new AVPairInteger32(expectedCode, interpretedValue);
  }
}
