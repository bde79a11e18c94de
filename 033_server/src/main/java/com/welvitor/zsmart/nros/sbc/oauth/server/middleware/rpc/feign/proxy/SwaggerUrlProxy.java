/*
 * Declares two GET calls whose mappings name no path, so each request goes to its client's own
 * address; one reads a JSON array and the other a JSON object.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.middleware.rpc.feign.proxy;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netflix.client.ClientException;

import org.springframework.web.bind.annotation.GetMapping;

public interface SwaggerUrlProxy {

    /**
     * 获取微服务组
     */
    @GetMapping
    JSONArray swaggerResources() throws ClientException;

    /**
     * 获取微服务文档API地址
     */
    @GetMapping
    JSONObject apiDocs() throws ClientException;

}
