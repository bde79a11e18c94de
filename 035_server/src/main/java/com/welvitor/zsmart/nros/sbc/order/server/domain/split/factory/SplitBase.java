/*
 * Contract for a splitter: take data of type T and return the split result.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.split.factory;

public interface SplitBase<T> {
    T splitOrder (T data);
}
