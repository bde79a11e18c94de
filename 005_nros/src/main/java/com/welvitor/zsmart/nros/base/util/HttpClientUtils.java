/*
 * Sends one HTTP request per call with Apache HttpClient and returns the status code and body text
 * as an HttpClientResult; an error status does not throw. The public methods only choose the verb
 * and how parameters travel. GET and DELETE put the Map into the URL through withQuery, while POST
 * and PUT build a form through withForm or a JSON body through withJson. Every path ends in
 * execute, which applies the timeouts and headers, opens a fresh client, runs the request, and
 * closes the client and response before returning, so no connection is kept between calls.
 */
package com.welvitor.zsmart.nros.base.util;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.model.HttpClientResult;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * @description HTTP calls with headers: a Map of parameters goes in the query string (GET,
 * DELETE) or as a form (POST, PUT); a fastjson JSONObject/JSONArray goes as a JSON body.
 */
public class HttpClientUtils {

    /**
     * Used for both the connect timeout and the socket (read) timeout, in milliseconds.
     */
    private static final int TIMEOUT_MS = 60000;

    public static HttpClientResult doGet(String url, Map<String, String> headers, Map<String, String> params) throws Exception {
        return execute(new HttpGet(withQuery(url, params)), headers);
    }

    public static HttpClientResult doDelete(String url, Map<String, String> headers, Map<String, String> params) throws Exception {
        return execute(new HttpDelete(withQuery(url, params)), headers);
    }

    /**
     * DELETE with a JSON body.
     */
    public static HttpClientResult doDelete(String url, Map<String, String> headers, JSON params) throws Exception {
        // HttpDelete cannot carry an entity, so this uses an anonymous entity-enclosing request
        // that reports the DELETE method name.
        HttpEntityEnclosingRequestBase delete = new HttpEntityEnclosingRequestBase() {
            @Override
            public String getMethod() {
                return HttpDelete.METHOD_NAME;
            }
        };
        // The URL is used as given, so it must already be a valid, escaped URI; otherwise the URI
        // constructor throws URISyntaxException.
        delete.setURI(new java.net.URI(url));
        return withJson(delete, headers, params);
    }

    public static HttpClientResult doPost(String url, Map<String, String> headers, Map<String, String> params) throws Exception {
        return withForm(new HttpPost(url), headers, params);
    }

    public static HttpClientResult doPost(String url, Map<String, String> headers, JSON params) throws Exception {
        return withJson(new HttpPost(url), headers, params);
    }

    public static HttpClientResult doPut(String url, Map<String, String> headers, Map<String, String> params) throws Exception {
        return withForm(new HttpPut(url), headers, params);
    }

    public static HttpClientResult doPut(String url, Map<String, String> headers, JSON params) throws Exception {
        return withJson(new HttpPut(url), headers, params);
    }

    private static String withQuery(String url, Map<String, String> params) throws URISyntaxException {
        URIBuilder builder = new URIBuilder(url);
        if (params != null) {
            // setParameter replaces any parameter of the same name already in the URL: a URL
            // ending in ?a=1 with params a=2 ends in ?a=2. The builder percent-encodes the values.
            params.forEach(builder::setParameter);
        }
        return builder.build().toString();
    }

    private static HttpClientResult withForm(HttpEntityEnclosingRequestBase request, Map<String, String> headers,
        Map<String, String> params) throws IOException {
        // With null params the request is sent without a body.
        if (params != null) {
            List<NameValuePair> pairs = new ArrayList<>();
            params.forEach((k, v) -> pairs.add(new BasicNameValuePair(k, v)));
            // The form is encoded as application/x-www-form-urlencoded in UTF-8.
            request.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
        }
        return execute(request, headers);
    }

    private static HttpClientResult withJson(HttpEntityEnclosingRequestBase request, Map<String, String> headers,
        JSON params) throws IOException {
        if (params != null) {
            // APPLICATION_JSON declares UTF-8, so the JSON text goes out as UTF-8 bytes.
            request.setEntity(new StringEntity(params.toJSONString(), ContentType.APPLICATION_JSON));
        }
        return execute(request, headers);
    }

    private static HttpClientResult execute(HttpRequestBase request, Map<String, String> headers) throws IOException {
        // No connection-request timeout is set, so only connecting and reading are bounded.
        request.setConfig(RequestConfig.custom().setConnectTimeout(TIMEOUT_MS).setSocketTimeout(TIMEOUT_MS).build());
        if (headers != null) {
            // setHeader replaces any header of the same name instead of adding a second one.
            headers.forEach(request::setHeader);
        }
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(request)) {
            // A response without an entity gives null content. Otherwise the whole body is read
            // before the response closes, using the charset in its Content-Type, or UTF-8 when
            // there is none.
            String content = response.getEntity() == null ? null
                : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            return new HttpClientResult(response.getStatusLine().getStatusCode(), content);
        }
    }
}
