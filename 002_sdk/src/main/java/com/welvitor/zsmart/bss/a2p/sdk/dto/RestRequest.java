/*
 * Target URL and its parameters, whose values may be of any type.
 */
package com.welvitor.zsmart.bss.a2p.sdk.dto;

import java.util.Map;

import lombok.Data;

/**
 * REST 请求: 完整地址与参数
 */
@Data
public class RestRequest {

    private String requestPath;
    private Map<String, Object> params;
}
