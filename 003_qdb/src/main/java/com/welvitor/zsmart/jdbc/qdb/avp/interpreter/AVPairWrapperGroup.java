package com.welvitor.zsmart.jdbc.qdb.avp.interpreter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Walks the group entries once, in order; it cannot be rewound.
 */
public class AVPairWrapperGroup {

  private List groupList;

  private Iterator iterator;

  public AVPairWrapperGroup(List groupList) {
    this.groupList = groupList;
    if (null == this.groupList) {
      this.groupList = new ArrayList();
    }

    this.iterator = this.groupList.iterator();
  }

  public boolean hasNext() {
    return this.iterator.hasNext();
  }

  /**
   * 当子group中没有更深层次的group时，取到AVPairWrapper，继续执行AVPairWrapper中的获取方法
   */
  public AVPairWrapper nextAVPairWrapper() {
    // Each entry's value bytes are parsed as a nested pair list. An entry with no value has a null
    // buffer, which is read as an empty pair list.
    AVPairBuffer pairWrapper = (AVPairBuffer) iterator.next();
    ByteBuffer buffer = pairWrapper.getBuffer();
    if (null == buffer) {
      buffer = ByteBuffer.allocate(0);
    }
    AVPairWrapper wrapper = AVPairWrapper.create(buffer);

    return wrapper;
  }

  /**
   * 当子group中还有下一层group时
   * @param pairCode 子group的code
   */
  public AVPairWrapperGroup nextAVPairWrapperGroup(Short pairCode) {
    AVPairWrapperGroup wrapperGroup;
    AVPairBuffer pairWrapper = (AVPairBuffer) iterator.next();
    ByteBuffer buffer = pairWrapper.getBuffer();
    if (null == buffer) {
      buffer = ByteBuffer.allocate(0);
    }
    AVPairWrapper wrapper = AVPairWrapper.create(buffer);

    // Descends one level and returns the inner group for pairCode, which is empty if that code is
    // absent.
    wrapperGroup = wrapper.getAVPairGroup(pairCode);
    return wrapperGroup;
  }
}
