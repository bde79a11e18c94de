/*
 * Unchecked error that carries a service error code alongside the message.
 */
package com.welvitor.zsmart.bss.a2p.sdk.exception;

/**
 * A2P 调用错误, 带错误码
 */
public class A2PException extends RuntimeException {

    /**
     * For example, the tests expect "-1" when a signature is refused.
     */
    private final String code;

    public A2PException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
