package com.welvitor.zsmart.bss.a2p.sdk.client;

/**
 * 简述:异步处理接口
 */
public interface AsyncCallback<T> {
    /**
     * 异步处理成功,返回结果
     *
     * @param result 处理成功返回的结果对象
     */
    void onSuccess(T result);

    /**
     * 异步处理失败,返回异常。<br/>
     * 若出现任何异常都会导致这个回调方法被调用。<br/>
     * 后台需要查询:调用处理失败,返回异常
     *
     * @param e 异步处理中出现异常的异常
     */
    void onFail(Exception e);
}
