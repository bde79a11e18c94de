/*
 * Immutable. HttpResponse.getResponse puts params in the query string and headers on the request,
 * so neither map may be null.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.http;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 简述: 一次独立的 HTTP 请求(如获取令牌的签名请求)
 */
@Getter
@AllArgsConstructor
public class HttpRequest {

    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final Map<String, String> params;
}
