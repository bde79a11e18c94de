/*
 * Mutable. For a POST, ServiceClient sends file when it is set, otherwise content with
 * contentLength, and puts parameters in the query string.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.http;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * 简述: 待发送的请求: 地址, 查询参数, JSON 请求体或上传的文件
 */
@Getter
@Setter
public class RequestMessage {

    private String resourcePath;
    private Map<String, String> parameters;
    private InputStream content;
    private long contentLength;
    private File file;
}
