/*
 * Pops messages from one named queue through the shared ServiceClient, signing each call with the
 * account credentials via RestRequestAction. Instances are made only inside this package. The
 * optional custom headers are set after construction and reused on every pop.
 */
package com.welvitor.zsmart.bss.a2p.sdk.client;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.bss.a2p.sdk.client.impl.rest.RestRequestAction;
import com.welvitor.zsmart.bss.a2p.sdk.common.ClientException;
import com.welvitor.zsmart.bss.a2p.sdk.common.HttpMethod;
import com.welvitor.zsmart.bss.a2p.sdk.common.ServiceException;
import com.welvitor.zsmart.bss.a2p.sdk.common.auth.ServiceCredentials;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ServiceClient;
import com.welvitor.zsmart.bss.a2p.sdk.dto.Message;
import com.welvitor.zsmart.bss.a2p.sdk.dto.RestRequest;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简述: 入站消息队列, 取得实例的方式为{@link DefaultA2PClient#getQueueRef(String)}
 */
public final class CloudQueue {

    private final String queueName;
    private final ServiceClient serviceClient;
    private final ServiceCredentials credentials;
    private final URI endpoint;
    /**
     * null means no extra headers. AbstractAction adds them last, so a name equal to the token or
     * to a signature header replaces that header.
     */
    private Map<String, String> customHeaders = null;

    CloudQueue(String queueName, ServiceClient serviceClient, ServiceCredentials credentials, URI endpoint) {
        this.queueName = queueName;
        this.serviceClient = serviceClient;
        this.credentials = credentials;
        this.endpoint = endpoint;
    }

    void setCustomHeaders(final Map<String, String> customHeaders) {
        this.customHeaders = customHeaders;
    }

    /**
     * 一次取出最多 num 条消息(POST {endpoint}/a2p/api/v1/sdk/queue/{queueName}/batchPopMessage)
     *
     * @return 取出的消息, 队列为空时为空列表
     */
    public List<Message> batchPopMessage(int num) throws ServiceException, ClientException {
        // A trailing slash is added when missing, so the fixed path joins the endpoint with
        // exactly one slash; an endpoint already ending in a slash is used as is.
        String url = endpoint.toString();
        if (!url.endsWith("/")) {
            url += "/";
        }
        RestRequest request = new RestRequest();
        request.setRequestPath(url + "a2p/api/v1/sdk/queue/" + queueName + "/batchPopMessage");
        Map<String, Object> params = new HashMap<>();
        // num goes into the request's parameter map with no range check here, so zero or a
        // negative count reaches the server unchanged.
        params.put("num", num);
        request.setParams(params);
        JSONObject result = new RestRequestAction(HttpMethod.POST, serviceClient, credentials, endpoint)
                .executeWithCustomHeaders(request, customHeaders);
        // A null result, or one without a messages array, yields an immutable empty list rather
        // than null.
        if (result == null || result.getJSONArray("messages") == null) {
            return Collections.emptyList();
        }
        return result.getJSONArray("messages").toJavaList(Message.class);
    }
}
