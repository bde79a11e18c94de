/*
 * Three-phase hook contract each trade-flow step implements on a context.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action;

public interface Action<T> {
    void beforeExec(T tradeContext);

    void exec(T tradeContext);

    void postExec(T tradeContext);
}
