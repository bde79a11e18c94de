/*
 * Holds a status code and the body bytes as one stream, created once in the constructor, so a
 * second read finds nothing left.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.http;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * 简述: 收到的应答: HTTP 状态码与应答体(只可读一次)
 */
public class ResponseMessage {

    private final int statusCode;
    private final InputStream content;

    public ResponseMessage(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.content = new ByteArrayInputStream(body);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccessful() {
        // Integer division keeps the hundreds digit: 204 gives 2 and succeeds, while 302 gives 3
        // and fails.
        return statusCode / 100 == 2;
    }

    public InputStream getContent() {
        return content;
    }
}
