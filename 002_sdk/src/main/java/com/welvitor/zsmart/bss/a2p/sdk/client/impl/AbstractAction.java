/*
 * Subclasses supply buildRequest and buildResultParser, and executeWithCustomHeaders calls them in
 * that order around one send through the shared ServiceClient. The headers are built fresh for
 * each call: signature first, then token, then custom ones. actionName serves only to label
 * ClientException messages.
 */
package com.welvitor.zsmart.bss.a2p.sdk.client.impl;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.bss.a2p.sdk.common.ClientException;
import com.welvitor.zsmart.bss.a2p.sdk.common.HttpMethod;
import com.welvitor.zsmart.bss.a2p.sdk.common.ServiceException;
import com.welvitor.zsmart.bss.a2p.sdk.common.auth.ServiceCredentials;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.RequestMessage;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ResponseMessage;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ServiceClient;
import com.welvitor.zsmart.bss.a2p.sdk.common.parser.ResultParseException;
import com.welvitor.zsmart.bss.a2p.sdk.common.parser.ResultParser;
import com.welvitor.zsmart.bss.a2p.sdk.common.utils.SignatureUtil;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 简述: 一次 SDK 调用: 组装请求, 以凭证签名并带上访问令牌(x-a2p-token), 发送, 解析应答.
 * 非 2xx 应答转为 {@link ServiceException}(错误码取应答的 resultCode), 发送或解析失败转为 {@link ClientException}
 *
 * @param <T> 请求类型
 * @param <R> 结果类型
 */
public abstract class AbstractAction<T, R> {

    public static final String HEADER_TOKEN = "x-a2p-token";

    /**
     * The log is named after the concrete subclass, since getClass runs on the instance.
     */
    protected final Log logger = LogFactory.getLog(getClass());

    private final HttpMethod method;
    private final String actionName;
    private final ServiceClient client;
    private final ServiceCredentials credentials;

    protected AbstractAction(HttpMethod method, String actionName, ServiceClient client,
                             ServiceCredentials credentials, URI endpoint) {
        this.method = method;
        this.actionName = actionName;
        this.client = client;
        this.credentials = credentials;
    }

    public HttpMethod getMethod() {
        return method;
    }

    protected abstract RequestMessage buildRequest(T request) throws ClientException;

    protected abstract ResultParser<R> buildResultParser();

    public R executeWithCustomHeaders(T request, Map<String, String> customHeaders)
            throws ClientException, ServiceException {
        RequestMessage message = buildRequest(request);
        ResponseMessage response;
        try {
            // The signature covers the method name and only the path part of resourcePath, so
            // query parameters that ServiceClient adds from getParameters are not signed.
            Map<String, String> headers = SignatureUtil.getInstance().sign(credentials.getAccessId(),
                    credentials.getAccessKey(), method.name(), URI.create(message.getResourcePath()).getPath());
            // The token is added after signing. A null token is stored as a null value, which
            // ServiceClient then leaves out.
            headers.put(HEADER_TOKEN, credentials.getSecurityToken());
            if (customHeaders != null) {
                // Custom headers go in last and override signature or token headers of the same
                // name.
                headers.putAll(customHeaders);
            }
            response = client.sendRequest(message, method, headers);
        } catch (IOException | InvalidKeyException e) {
            throw new ClientException(actionName + " failed: " + e.getMessage(), e);
        }
        if (!response.isSuccessful()) {
            String body;
            try {
                // The body stream can be read only once, so it is consumed here only on failure;
                // an unreadable body counts as empty.
                body = IOUtils.toString(response.getContent(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                body = "";
            }
            // Only a body starting with { is parsed. A 503 with body Service Unavailable gives
            // that text and code 503, while {"resultCode":"E1","errorMessage":"bad"} gives bad and
            // E1.
            JSONObject error = body.startsWith("{") ? JSONObject.parseObject(body) : new JSONObject();
            String code = error.getString("resultCode");
            throw new ServiceException(error.getString("errorMessage") != null ? error.getString("errorMessage") : body,
                    code != null ? code : String.valueOf(response.getStatusCode()));
        }
        try {
            // Parser errors become ClientException. On success the body is still unread when the
            // parser gets it.
            return buildResultParser().parse(response);
        } catch (ResultParseException e) {
            throw new ClientException(actionName + " failed: " + e.getMessage(), e);
        }
    }
}
