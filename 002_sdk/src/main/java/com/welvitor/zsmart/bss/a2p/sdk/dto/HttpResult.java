/*
 * Immutable pair of an HTTP status code and the parsed JSON body that came with it.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import com.alibaba.fastjson.JSONObject;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * HTTP 状态码与 JSON 应答体
 */
@Getter
@AllArgsConstructor
public class HttpResult {

    private final int code;
    private final JSONObject body;
}
