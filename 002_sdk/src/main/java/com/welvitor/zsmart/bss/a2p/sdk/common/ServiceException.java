/*
 * Unchecked. When the reply has no resultCode, AbstractAction uses the HTTP status as text, such
 * as 500.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common;

/**
 * 简述: 服务端返回的错误应答(HTTP 状态非 2xx), 错误码取应答中的 resultCode
 */
public class ServiceException extends RuntimeException {

    private final String errorCode;

    public ServiceException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
