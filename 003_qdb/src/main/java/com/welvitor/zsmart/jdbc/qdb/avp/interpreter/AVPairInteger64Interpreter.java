/*
 * Reads a pair whose value must be exactly AVPairInteger64.FixValueLength bytes as one signed long
 * in the buffer's byte order. The base class checks that length before constructAVPair runs.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPair;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger64;

import java.nio.ByteBuffer;

public class AVPairInteger64Interpreter extends FixedAVPairInterpreter {
  public static final AVPairInteger64Interpreter Instance = new AVPairInteger64Interpreter();

  public AVPairInteger64 interpretBuffer(AVPairBuffer pairWrapper) {
    return (AVPairInteger64) super.interpret(pairWrapper);
  }

  public AVPairInteger64Interpreter() {
    // The base interpret compares value lengths with this field and labels errors with simpleName.
    this.fixedValueLength = AVPairInteger64.FixValueLength;
    this.simpleName = AVPairInteger64.SimpleName;
  }

  @Override
  protected AVPair constructAVPair(short expectedCode, ByteBuffer buffer) {
    long interpretedValue = buffer.getLong();
    return new AVPairInteger64(expectedCode, interpretedValue);
  }
}
