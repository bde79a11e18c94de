/*
 * Parses a run of attribute-value pairs into raw AVPairBuffers grouped by code, then interprets
 * the values on demand. create reads pairs until the buffer is exhausted and appends each to the
 * list for its code, keeping repeats in arrival order. Each typed getter interprets the first pair
 * for a code every time it is called, so a malformed value is reported only when it is read.
 * getAVPairGroup wraps all pairs for a code for iteration by AVPairWrapperGroup.
 */
package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger32;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairInteger64;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairOctetString;
import com.welvitor.zsmart.jdbc.qdb.avp.type.AVPairUnsigned32;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AVPairs代码块Java抽象
 */
public final class AVPairWrapper {

  // 存放格式：躯干码pairCode->ArrayList[AVPairBuffer]
  private Map pairWrapperMap;

  /**
   * Private, so instances come only from create.
   */
  private AVPairWrapper() {
    this.pairWrapperMap = new HashMap();
  }

  public AVPairInteger32 getAVPairInteger32(Short pairCode) {
    AVPairBuffer pair = getSubAVPairWrapper(pairCode);
    AVPairInteger32 resultPair = null;
    if (null != pair) {
      resultPair = AVPairInteger32.interpretBuffer(pair);
    }
    return resultPair;
  }

  /**
   * Unlike the single getters, this interprets every pair with the code, in order; an absent code
   * gives an immutable empty list.
   */
  public List<AVPairInteger32> getAVPairInteger32List(Short pairCode) {
    ArrayList pairList = (ArrayList) this.pairWrapperMap.get(pairCode);
    if (null == pairList || pairList.isEmpty()) {
      return Collections.emptyList();
    }
    List<AVPairInteger32> result = new ArrayList<>(pairList.size());
    for (Object o : pairList) {
      AVPairBuffer pair = (AVPairBuffer) o;
      if (pair != null) {
        AVPairInteger32 pairInteger32 = AVPairInteger32.interpretBuffer(pair);
        result.add(pairInteger32);
      }
    }
    return result;
  }

  public AVPairUnsigned32 getAVPairUnsigned32(Short pairCode) {
    AVPairBuffer pair = getSubAVPairWrapper(pairCode);
    AVPairUnsigned32 resultPair = null;
    if (null != pair) {
      resultPair = AVPairUnsigned32.interpretBuffer(pair);
    }
    return resultPair;
  }

  public AVPairInteger64 getAVPairInteger64(Short pairCode) {
    AVPairBuffer pair = getSubAVPairWrapper(pairCode);
    AVPairInteger64 resultPair = null;
    if (null != pair) {
      resultPair = AVPairInteger64.interpretBuffer(pair);
    }
    return resultPair;
  }

  public AVPairOctetString getAVPairOctetString(Short pairCode) {
    AVPairBuffer pair = getSubAVPairWrapper(pairCode);
    AVPairOctetString resultPair = null;
    if (null != pair) {
      resultPair = AVPairOctetString.interpretBuffer(pair);
    }
    return resultPair;
  }

  // 相当于取出的是一个AVPairWrapperList
  public AVPairWrapperGroup getAVPairGroup(Short pairCode) {
    ArrayList groupList = getSubAVPairWrapperList(pairCode);
    return new AVPairWrapperGroup(groupList);
  }

  /**
   * Returns the first pair stored for the code, or null if the code never appeared; the typed
   * getters pass that null on.
   */
  private AVPairBuffer getSubAVPairWrapper(Short pairCode) {
    AVPairBuffer pair = null;
    ArrayList pairList = (ArrayList) this.pairWrapperMap.get(pairCode);
    if (null != pairList && !pairList.isEmpty()) {
      pair = (AVPairBuffer) pairList.get(0);
    }
    return pair;
  }

  private ArrayList getSubAVPairWrapperList(Short pairCode) {
    return (ArrayList) this.pairWrapperMap.get(pairCode);
  }

  public static AVPairWrapper create(ByteBuffer buffer) {
    AVPairWrapper interpreter = new AVPairWrapper();
    while (buffer.remaining() > 0) {
      AVPairBuffer pair = new AVPairBuffer(buffer);
      // Keys are boxed Short codes, so lookups must use a Short. For example, codes 5, 7, 5 give 5
      // -> [first, third] and 7 -> [second].
      Short code = pair.getAVPCode();
      ArrayList pairList = null;
      if (interpreter.pairWrapperMap.containsKey(code)) {
        pairList = (ArrayList) interpreter.pairWrapperMap.get(code);
      } else {
        pairList = new ArrayList();
        interpreter.pairWrapperMap.put(code, pairList);
      }
      pairList.add(pair);
    }
    return interpreter;
  }
}
