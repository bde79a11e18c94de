/*
 * Unchecked, so callers need not declare it; it is built with a message and the wrapped cause.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common;

/**
 * 简述: 客户端错误(请求未能发出或应答无法解析)
 */
public class ClientException extends RuntimeException {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
