/*
 * Reads a pair whose value must be exactly AVPairUnsigned32.FixValueLength bytes through
 * Unsigned.getUnsignedInt; the base class checks that length first.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPair;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairUnsigned32;
import com.welvitor.zsmart.jdbc.qdb.util.Unsigned;

import java.nio.ByteBuffer;

public class AVPairUnsigned32Interpreter extends FixedAVPairInterpreter {
  public static final AVPairUnsigned32Interpreter Instance = new AVPairUnsigned32Interpreter();

  public AVPairUnsigned32 interpretBuffer(AVPairBuffer pairWrapper) {
    return (AVPairUnsigned32) super.interpret(pairWrapper);
  }

  public AVPairUnsigned32Interpreter() {
    this.fixedValueLength = AVPairUnsigned32.FixValueLength;
    this.simpleName = AVPairUnsigned32.SimpleName;
  }

  @Override
  protected AVPair constructAVPair(short expectedCode, ByteBuffer buffer) {
    // The result is a long, which is wide enough for every unsigned 32-bit number, such as
    // 4294967295, which an int cannot hold.
    long interpretedValue = Unsigned.getUnsignedInt(buffer);
    return new AVPairUnsigned32(expectedCode, interpretedValue);
  }
}
