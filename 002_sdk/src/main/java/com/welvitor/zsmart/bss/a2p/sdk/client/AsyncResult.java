package com.welvitor.zsmart.bss.a2p.sdk.client;

import java.util.concurrent.Future;

import org.apache.http.HttpResponse;

/**
 * 简述: 提供异步结果获取方法
 *
 */
public interface AsyncResult<T> {
    /**
     * 获得对象返回值。<br/>
     * 该方法将堵塞，直至结果返回<br/>
     * 有任何不正常,该方法都将抛异常<br/>
     * 调用成功与否用{@link #isSuccess()}来判断
     *
     * @return 异步调用成功后返回结果
     */
    T getResult();

    /**
     * 获得返回值。<br/>
     * 该方法将堵塞，直至结果返回或等待超过设置的超时时间<br/>
     * 有任何不正常,该方法都将抛异常<br/>
     * 调用成功与否用{@link #isSuccess()}来判断
     *
     * @param timewait 等待的时间
     * @return 异步调用成功后返回结果
     */
    T getResult(long timewait);

    /**
     * 判断异步调用是否成功
     *
     * @return true 表示调用成功， false - 表示调用失败
     */
    boolean isSuccess();

    /**
     * 如果调用不成功，返回异常
     *
     * @return 异步调用失败返回的异常
     */
    Exception getException();

    /**
     * 设置等待的时间
     *
     * @param timewait 等待的时间。
     */
    void setTimewait(long timewait);


    /**
     * 设置调用结果的Future
     *
     * @param future 异步调用返回结果的 <code>Future</code>
     */
    void setFuture(Future<HttpResponse> future);
}
