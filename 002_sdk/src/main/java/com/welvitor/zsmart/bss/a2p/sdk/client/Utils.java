/*
 * Turns an endpoint string into a URI, or fails with IllegalArgumentException.
 */
package com.welvitor.zsmart.bss.a2p.sdk.client;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 简述: 客户端工具
 */
final class Utils {

    private Utils() {
    }

    /**
     * 将服务地址转换为 http(s) URI; 未写协议时按 http 处理
     */
    static URI getHttpURI(String endpoint) throws IllegalArgumentException {
        if (endpoint == null || endpoint.trim().isEmpty()) {
            throw new IllegalArgumentException("endpoint is empty");
        }
        String url = endpoint.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        try {
            return new URI(url);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid endpoint: " + endpoint, e);
        }
    }
}
