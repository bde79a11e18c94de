/*
 * Wraps one Apache HttpClient, built from a ClientConfiguration and reused for every sendRequest
 * until close. sendRequest turns a RequestMessage into a GET, DELETE or POST, adds the non-null
 * headers, and returns the status with the whole body as bytes. It does not check the status;
 * AbstractAction does that.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.http;

import com.welvitor.zsmart.bss.a2p.sdk.common.HttpMethod;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 简述: 基于 Apache HttpClient 的请求发送客户端
 */
public class ServiceClient {

    private final CloseableHttpClient httpClient;

    /**
     * Package-private, so instances come through ServiceClientFactory. The expect-continue flag is
     * fixed here for the life of the client.
     */
    ServiceClient(ClientConfiguration config) {
        RequestConfig requestConfig = RequestConfig.custom()
                .setExpectContinueEnabled(config.isExceptContinue()).build();
        this.httpClient = HttpClients.custom().setDefaultRequestConfig(requestConfig).build();
    }

    /**
     * 发送请求; 参数放在查询串中, 请求体为 JSON 内容或文件; 值为 null 的 Header 不发送
     */
    public ResponseMessage sendRequest(RequestMessage message, HttpMethod method, Map<String, String> headers)
            throws IOException {
        HttpRequestBase request;
        try {
            URIBuilder builder = new URIBuilder(message.getResourcePath());
            // Parameters go into the query string for every method, POST included.
            if (message.getParameters() != null) {
                message.getParameters().forEach(builder::addParameter);
            }
            switch (method) {
                case GET:
                    request = new HttpGet(builder.build());
                    break;
                case DELETE:
                    request = new HttpDelete(builder.build());
                    break;
                // Any method other than GET or DELETE is sent as POST, and GET and DELETE never
                // carry a body.
                default:
                    HttpPost post = new HttpPost(builder.build());
                    // A file takes precedence over content. With neither set, the POST is sent
                    // without a body.
                    if (message.getFile() != null) {
                        post.setEntity(new FileEntity(message.getFile(), ContentType.APPLICATION_OCTET_STREAM));
                    } else if (message.getContent() != null) {
                        // The stream is sent with the length given in contentLength and a JSON
                        // content type.
                        post.setEntity(new InputStreamEntity(message.getContent(), message.getContentLength(),
                                ContentType.APPLICATION_JSON));
                    }
                    request = post;
            }
        } catch (URISyntaxException e) {
            // A bad path is wrapped as IOException so callers handle it like a failed send;
            // AbstractAction turns both into ClientException.
            throw new IOException("Invalid request path: " + message.getResourcePath(), e);
        }
        if (headers != null) {
            headers.forEach((name, value) -> {
                // A null value, such as a missing security token, leaves that header out instead
                // of sending an empty one.
                if (value != null) {
                    request.setHeader(name, value);
                }
            });
        }
        try (CloseableHttpResponse response = httpClient.execute(request)) {
            // The body is read in full before the response closes, which releases the connection.
            // A reply without an entity gives an empty array.
            byte[] body = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
            return new ResponseMessage(response.getStatusLine().getStatusCode(), body);
        }
    }

    void close() throws IOException {
        httpClient.close();
    }
}
