/*
 * Shared interpreter for group-typed pairs on the variable-length base; interpretBuffer runs the
 * base interpret on a raw pair and casts the result to AVPairGroup.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPair;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairGroup;

import java.nio.ByteBuffer;

public class AVPairGroupInterpreter extends UnfixedAVPairInterpreter {
  /**
   * Holds no per-call state, so this one instance can be shared.
   */
  public static final AVPairGroupInterpreter Instance = new AVPairGroupInterpreter();

  public AVPairGroup interpretBuffer(AVPairBuffer pairWrapper) {
    return (AVPairGroup) super.interpret(pairWrapper);
  }

  @Override
  protected AVPair constructAVPair(short expectedCode, ByteBuffer buffer, short dataLength) {
    throw new UnsupportedOperationException();
  }

  @Override
  protected AVPair constructAVPair(short expectedCode) {
    throw new UnsupportedOperationException();
  }
}
