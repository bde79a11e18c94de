/*
 * Sends one standalone HttpRequest with a fresh client and returns its status with the body parsed
 * as JSON.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.http;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.bss.a2p.sdk.dto.HttpResult;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 简述: 发送 {@link HttpRequest}, 应答体按 JSON 解析
 */
public final class HttpResponse {

    private HttpResponse() {
    }

    public static HttpResult getResponse(HttpRequest httpRequest) throws IOException {
        RequestBuilder builder;
        try {
            URIBuilder uri = new URIBuilder(httpRequest.getUrl());
            // Params always go into the query string, whatever the method.
            httpRequest.getParams().forEach(uri::addParameter);
            builder = RequestBuilder.create(httpRequest.getMethod()).setUri(uri.build());
        } catch (URISyntaxException e) {
            throw new IOException("Invalid url: " + httpRequest.getUrl(), e);
        }
        // setHeader replaces any earlier header of the same name.
        httpRequest.getHeaders().forEach(builder::setHeader);
        // The client and the response are both closed when the block ends, so no connection
        // outlives the call.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(builder.build())) {
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
            // A missing or empty body becomes an empty JSONObject. The status is returned but not
            // checked, so a non-2xx reply does not throw here.
            JSONObject json = body.isEmpty() ? new JSONObject() : JSONObject.parseObject(body);
            return new HttpResult(response.getStatusLine().getStatusCode(), json);
        }
    }
}
