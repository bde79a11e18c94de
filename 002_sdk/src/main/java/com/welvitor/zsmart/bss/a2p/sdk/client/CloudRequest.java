package com.welvitor.zsmart.bss.a2p.sdk.client;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.bss.a2p.sdk.client.impl.rest.RestRequestAction;
import com.welvitor.zsmart.bss.a2p.sdk.client.impl.rest.UploadRequestAction;
import com.welvitor.zsmart.bss.a2p.sdk.common.ClientException;
import com.welvitor.zsmart.bss.a2p.sdk.common.HttpMethod;
import com.welvitor.zsmart.bss.a2p.sdk.common.ServiceException;
import com.welvitor.zsmart.bss.a2p.sdk.common.auth.ServiceCredentials;
import com.welvitor.zsmart.bss.a2p.sdk.common.http.ServiceClient;
import com.welvitor.zsmart.bss.a2p.sdk.dto.RestRequest;
import com.welvitor.zsmart.bss.a2p.sdk.dto.UploadRequest;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * 简述: 各种消息请求接口，可以支持各种类型消息
 *
 * 01. 该类提供了一系列的消息操作的方法。包括: 根据消息唯一ID查询消息等接口
 *
 * 02. 取得实例的方式为{@link DefaultA2PClient#getRequestRef()}
 *
 */
public final class CloudRequest {

    /**
     * 服务请求客户端
     */
    private ServiceClient serviceClient;

    /**
     * 服务访问令牌
     */
    private ServiceCredentials credentials;

    /**
     * 请求的URL
     */
    private String requestURL = "";

    /**
     * 服务访问地址
     */
    private URI endpoint;

    /**
     * 用户设置的自定义Header
     */
    private Map<String, String> customHeaders = null;

    /**
     * 构造函数
     *
     * @param client      服务请求客户端
     * @param credentials 服务访问令牌
     * @param endpoint    服务访问地址URI
     */
    protected CloudRequest(ServiceClient client, ServiceCredentials credentials, URI endpoint) {
        this.serviceClient = client;
        this.credentials = credentials;
        this.endpoint = endpoint;
    }

    void setCustomHeaders(final Map<String, String> customHeaders) {
        this.customHeaders = customHeaders;
    }


    /**
     * 根据请求的URL查询接口. 包括根据UUID或自定义属性调用查询接口等
     *
     * @param method     请求方式   uuid 换参数
     * @param param      参数
     * @param requestURL 请求参数
     * @return 请求结果
     * @throws ServiceException 服务器错误
     * @throws ClientException  客户端错误
     */
    public JSONObject getMessage(HttpMethod method, Map<String, Object> param, String requestURL)
            throws ServiceException, ClientException {
        return getMessage(method, param, requestURL, null);
    }

    /**
     * 根据请求的URL查询接口.(包括根据UUID或自定义属性调用查询接口等), 并设置自定义属性
     *
     * @param method        请求方式
     * @param param         参数
     * @param requestURL    请求参数
     * @param customHeaders 自定义内容
     * @return 调用结果
     * @throws ServiceException 服务器错误
     * @throws ClientException  客户端错误
     */
    public JSONObject getMessage(HttpMethod method, Map<String, Object> param, String requestURL,
                                 Map<String, String> customHeaders)
            throws ServiceException, ClientException {


        // The URL is resolved first so that a null or empty path throws before any action or
        // request object is built.
        setRequesUrl(requestURL);

        RestRequestAction action = new RestRequestAction(method, serviceClient, credentials, endpoint);
        RestRequest request = new RestRequest();

        request.setRequestPath(this.requestURL);
        request.setParams(param);

        // Caller headers are merged with the instance headers into a map used for this call only.
        Map<String, String> headers = this.customHeaders;
        if (null != customHeaders) {
            headers = new HashMap<>();
            if (null != this.customHeaders) {
                headers.putAll(this.customHeaders);
            }
            headers.putAll(customHeaders);
        }

        try {
            return action.executeWithCustomHeaders(request, headers);
        } catch (ServiceException e) {
            // A "MessageNotExist" error code is turned into a null return; callers must treat null
            // as "no such message", while every other ServiceException still propagates.
            if (messageNotExist(e)) {
                return null;
            } else {
                throw e;
            }
        }
    }

    /**
     * 根据请求的URL查询接口. 包括根据UUID或自定义属性调用查询接口等
     *
     * @param fileName  文件名称
     * @param fileSize  文件大小
     * @param file      文件
     * @param requestURL 请求参数
     * @return 请求结果
     * @throws ServiceException 服务器错误
     * @throws ClientException  客户端错误
     */
    public JSONObject getUploadMessage(String fileName, long fileSize, File file, String requestURL, Map<String, String> customHeaders)
            throws ServiceException, ClientException {

        // Same resolution as getMessage: an absolute URL under the endpoint is kept as is,
        // anything else is treated as a relative SDK path.
        setRequesUrl(requestURL);

        UploadRequestAction action = new UploadRequestAction(serviceClient, credentials, endpoint);
        UploadRequest request = new UploadRequest();

        request.setRequestPath(this.requestURL);
        request.setFile(file);
        request.setFileName(fileName);
        request.setFileSize(fileSize);

        // Merged exactly as in getMessage, into a map used for this call only.
        Map<String, String> headers = this.customHeaders;
        if (null != customHeaders) {
            headers = new HashMap<>();
            if (null != this.customHeaders) {
                headers.putAll(this.customHeaders);
            }
            headers.putAll(customHeaders);
        }

        try {
            return action.executeWithCustomHeaders(request, headers);
        } catch (ServiceException e) {
            if (messageNotExist(e)) {
                return null;
            } else {
                throw e;
            }
        }
    }

    /**
     * set请求的URL
     * @param requestURL
     */
    private void setRequesUrl(String requestURL) {
        if (requestURL == null || requestURL.equals("")) {
            throw new NullPointerException("请求的URL不能为空.");
        }
        String httpUrl = endpoint.toString();
        if (requestURL.startsWith(httpUrl)) {
            this.requestURL = requestURL;
        } else {
            // A trailing slash is added only when missing, so an endpoint ending in "/" does not
            // yield "//a2p".
            if (!httpUrl.endsWith("/")) {
                httpUrl += "/";
            }
            if (requestURL != null) {
                httpUrl += "a2p/api/v1/sdk/";
                httpUrl += requestURL;
            }
            this.requestURL = httpUrl;
        }
    }

    /**
     * 根据查询结果判断当前查询的消息是否存在
     *
     * @param e 当前异常内容
     * @return 消息是否存在
     */
    public boolean messageNotExist(ServiceException e) {
        // Comparing against the constant first makes a null error code return false instead of
        // throwing.
        if ("MessageNotExist".equals(e.getErrorCode())) {
            return true;
        }
        return false;
    }
}
