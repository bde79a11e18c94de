/*
 * Turns a variable-length pair into an AVPairOctetString by decoding the value bytes with
 * DefaultEncoder.Instance and trimming trailing NUL characters. A header-only pair becomes a pair
 * with a null string, since AVPairBuffer never keeps an empty value slice.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPair;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.util.DefaultEncoder;
import com.welvitor.zsmart.jdbc.qdb.util.StringUtil;

import java.nio.ByteBuffer;

public class AVPairOctetStringInterpreter extends UnfixedAVPairInterpreter {
  public static final AVPairOctetStringInterpreter Instance = new AVPairOctetStringInterpreter();

  public AVPairOctetString interpretBuffer(AVPairBuffer pairWrapper) {
    return (AVPairOctetString) super.interpret(pairWrapper);
  }

  @Override
  protected AVPair constructAVPair(short expectedCode, ByteBuffer buffer, short dataLength) {
    byte[] target = new byte[dataLength];
    // dataLength is the whole remaining value, so this read consumes the view from getBuffer
    // completely.
    buffer.get(target, 0, dataLength);
    String interpretedValue = DefaultEncoder.Instance.decode(target);
    interpretedValue =
        StringUtil.trimTrailingCharacter(interpretedValue, '\0');
    return new AVPairOctetString(expectedCode, interpretedValue);
  }

  @Override
  protected AVPair constructAVPair(short expectedCode) {
    return new AVPairOctetString(expectedCode, null);
  }
}
