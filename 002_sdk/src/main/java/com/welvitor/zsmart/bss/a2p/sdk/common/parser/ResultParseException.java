/*
 * Checked exception for a response that cannot be turned into a result, keeping the cause.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.parser;

/**
 * 简述: 应答无法解析
 */
public class ResultParseException extends Exception {

    public ResultParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
